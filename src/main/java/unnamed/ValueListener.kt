/*
 * Single-method listener, with emit forwarding to onValueChange.
 */
package unnamed

fun interface ValueListener {
    fun onValueChange(value: TextValue)

    fun emit(value: TextValue) = onValueChange(value)
}
