// Stand-in for the UI toolkit's offset mapping between the text and its shown form.
package unnamed

fun interface OffsetMapping {
    fun mapOffset(offset: Int): Int
}
