// Stand-in for the UI toolkit's styled text range: an item over start..end.
package unnamed

data class StyledRange(val item: Any?, val start: Int, val end: Int)
