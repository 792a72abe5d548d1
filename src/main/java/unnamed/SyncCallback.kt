package unnamed

// Tag 7: stores value when its selection or composition differs from the stored edit value's.
class SyncCallback(private val value: EditValue, private val state: ValueHolder, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        val stored = state.getValue() as EditValue
        if (value.selection != stored.selection || value.composition != stored.composition) {
            (state as MutableValue).setValue(value)
        }
    }
}
