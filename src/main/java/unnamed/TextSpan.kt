// Stand-in for the UI toolkit's text range: start and end packed in one Long.
package unnamed

class TextSpan(val packedValue: Long) {
    constructor(start: Int, end: Int) : this(RangeUtils.pack(start, end))

    val start get() = (packedValue shr 32).toInt()
    val end get() = packedValue.toInt()
    val collapsed get() = start == end

    override fun equals(other: Any?) = other is TextSpan && packedValue == other.packedValue

    override fun hashCode() = packedValue.hashCode()

    override fun toString() = "TextSpan($start, $end)"
}
