package unnamed

// Tag 12 is the text field's default onTextLayout, which ignores the layout result.
class CallbackLambda(private val tag: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
