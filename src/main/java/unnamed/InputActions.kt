// Stand-in for the UI toolkit's keyboard actions.
package unnamed

// Callbacks per IME action code (see InputKind).
data class InputActions(val actions: Map<Int, (Any?) -> Unit> = emptyMap())
