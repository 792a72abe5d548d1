// Stand-in for the UI toolkit's keyboard options.
package unnamed

// Keyboard options; kind is the IME action code (-1 unspecified, see InputKind).
data class InputOptions(val kind: Int)
