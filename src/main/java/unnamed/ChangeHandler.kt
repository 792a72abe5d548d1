package unnamed

// Tag 1: stores the new edit value and calls onChange with its text only when the text changed.
class ChangeHandler(private val onChange: (Any?) -> Unit, private val state: ValueHolder, private val lastText: MutableValue, private val tag: Byte) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val v = value as EditValue
        (state as MutableValue).setValue(v)
        val text = v.text.text
        val changed = lastText.getValue() != text
        lastText.setValue(text)
        if (changed) onChange(text)
    }
}
