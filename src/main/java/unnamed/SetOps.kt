/*
 * Builds an insertion-ordered set presized for expectedSize, in which duplicate elements collapse
 * into one.
 */
package unnamed

object SetOps {
    fun sizedSetOf(expectedSize: Int, vararg elements: Any?): Set<*> = LinkedHashSet<Any?>(expectedSize).apply { addAll(elements) }
}
