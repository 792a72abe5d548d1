/*
 * Compares two packed colour values by exact equality of their Long bits.
 */
package unnamed

object ColorCompare {
    fun same(a: Long, b: Long): Boolean = a == b
}
