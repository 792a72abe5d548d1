package unnamed

// A solid foreground colour, packed as a Long.
data class SpanForeground(private val packed: Long) {
    fun color(): Long = packed
}
