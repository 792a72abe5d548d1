// Stand-in for the UI toolkit's text-field value: the text, a packed selection clamped to it, and the composition.
package unnamed

class TextValue(text: StyledText, selection: Long, @JvmField val composition: Any?) {
    @JvmField val text = text
    @JvmField val content = text
    @JvmField val selection: Long

    init {
        val length = text.content.length
        // Each end is clamped to 0..length on its own, so a reversed range stays reversed: for
        // text "abc", start 5 and end 1 become 3..1.
        this.selection = RangeUtils.pack(
            (selection shr 32).toInt().coerceIn(0, length),
            selection.toInt().coerceIn(0, length),
        )
    }

    /**
     * When mask has the 2 bit set, the selection is replaced by 0L, which decodes as 0..0, a caret
     * at the start.
     */
    constructor(text: String, selection: Long, mask: Int) : this(StyledText(text), if (mask and 2 != 0) 0L else selection, null)

    /**
     * Only the plain content is compared, so two values that differ only in span styles are equal.
     */
    override fun equals(other: Any?) =
        other is TextValue && text.content == other.text.content && selection == other.selection && composition == other.composition

    override fun hashCode() = (text.content.hashCode() * 31 + selection.hashCode()) * 31 + composition.hashCode()

    override fun toString() = "TextValue(${text.content}, ${selection shr 32}..${selection.toInt()})"
}
