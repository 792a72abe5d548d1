/*
 * Forwards each call to the wrapped callback; as a data class, two wrappers of the same callback
 * are equal.
 */
package unnamed

data class NodeCallback(val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}
