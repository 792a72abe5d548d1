/*
 * Helpers that throw IllegalStateException or IllegalArgumentException with the given message;
 * both return Nothing, so a call can stand where any value is expected.
 */
package unnamed

object Failures {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
