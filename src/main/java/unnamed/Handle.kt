// Stand-in for the UI toolkit's selection handles.
package unnamed

enum class Handle { SelectionStart, SelectionEnd }
