/*
 * Packs two ints into one long, start in the high 32 bits and end in the low 32.
 */
package unnamed

object RangeUtils {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
