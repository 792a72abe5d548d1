/*
 * One shared empty list, typed List<Nothing> so it fits any element type.
 */
package unnamed

class EmptyItems {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}
