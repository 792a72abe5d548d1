// Stand-in for the UI toolkit's text-field state: the value, its offset mapping, history, selection manager and suggested selection.
package unnamed

class EditorState(
    @JvmField var value: TextValue,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val listener: ValueListener,
) {
    @JvmField val history = EditHistory()
    @JvmField var enabled = true
    @JvmField val selectionManager = SelectionManager()
    @JvmField val callbacks = EditCallbacks(listener)
    @JvmField var suggestedSelection: TextSpan? = null

    companion object {
        @JvmStatic
        fun createValue(text: StyledText, range: TextSpan) = TextValue(text, range.packedValue, null)
    }
}
