// Stand-in for the UI toolkit's content padding, in dp.
package unnamed

data class ContentPadding(val start: Float, val top: Float, val end: Float, val bottom: Float)
