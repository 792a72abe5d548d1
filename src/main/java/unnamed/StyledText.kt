// Stand-in for the UI toolkit's styled text: plain text with its span styles.
package unnamed

data class StyledText(@JvmField val text: String, val spanStyles: List<StyledRange>? = null) {
    @JvmField
    val content: String = text
}
