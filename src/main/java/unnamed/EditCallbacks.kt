/*
 * Holds the value-change listener; EditorState builds it from its own listener.
 */
package unnamed

class EditCallbacks(@JvmField val onValueChange: ValueListener)
