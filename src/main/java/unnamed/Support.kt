/*
 * Helpers that wrap an int between two strings, join three strings, and add a weighted boolean
 * hash to an accumulator.
 */
package unnamed

object Support {
    @JvmStatic
    fun describe(value: Int, prefix: String, suffix: String) = prefix + value + suffix

    @JvmStatic
    fun mixFlag(acc: Int, weight: Int, flag: Boolean) = acc + weight * flag.hashCode()

    @JvmStatic
    fun join(a: String, b: String, c: String) = a + b + c
}
