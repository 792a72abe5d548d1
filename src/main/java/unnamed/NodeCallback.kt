package unnamed

data class NodeCallback(val callback: Callback1) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}
