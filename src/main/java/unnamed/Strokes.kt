// Stand-in for the UI toolkit's border stroke: a width in dp and a packed colour.
package unnamed

data class Strokes(val width: Float, val color: Long) {
    companion object {
        @JvmStatic
        fun of(width: Float, color: Long) = Strokes(width, color)
    }
}
