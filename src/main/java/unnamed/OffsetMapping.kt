package unnamed

fun interface OffsetMapping {
    fun mapOffset(offset: Int): Int
}
