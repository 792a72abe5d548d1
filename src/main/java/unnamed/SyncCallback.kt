package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Tag 7: stores value when its selection or composition differs from the stored edit value's.
class SyncCallback(private val value: EditValue, private val state: State<Any?>, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        val stored = state.value as EditValue
        if (value.selection != stored.selection || value.composition != stored.composition) {
            (state as MutableState<Any?>).value = value
        }
    }
}
