/*
 * Throws IllegalStateException with the message; it returns Nothing, so callers need no value
 * afterwards.
 */
package unnamed

object Checks {
    fun stateError(message: String): Nothing = throw IllegalStateException(message)
}
