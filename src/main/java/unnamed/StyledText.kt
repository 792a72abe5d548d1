package unnamed

data class StyledText(@JvmField val text: String, val spanStyles: List<StyledRange>? = null) {
    @JvmField
    val content: String = text
}
