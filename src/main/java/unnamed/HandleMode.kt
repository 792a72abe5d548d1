// Stand-in for the UI toolkit's text-field handle state.
package unnamed

enum class HandleMode { None, Selection }
