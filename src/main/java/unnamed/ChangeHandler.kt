package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Tag 1: stores the new edit value and calls onChange with its text only when the text changed.
class ChangeHandler(private val onChange: (Any?) -> Unit, private val state: State<Any?>, private val lastText: MutableState<Any?>, private val tag: Byte) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val v = value as EditValue
        (state as MutableState<Any?>).value = v
        val text = v.text.text
        val changed = lastText.value != text
        lastText.value = text
        if (changed) onChange(text)
    }
}
