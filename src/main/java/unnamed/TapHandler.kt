package unnamed

// Tag 2: the tap callback, given the tap position.
class TapHandler(private val model: ScrollModel, private val tag: Byte) : (Any?) -> Unit {
    override fun invoke(position: Any?) = model.tapped(position)
}
