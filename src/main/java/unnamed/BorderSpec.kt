// Stand-in for the UI toolkit's card border: its stroke and inset; mask bit 1 marks the inset as the default, none.
package unnamed

class BorderSpec(@JvmField val stroke: Strokes, inset: Any?, mask: Int) {
    @JvmField val inset: Any? = if (mask and 2 != 0) null else inset

    override fun toString() = "Border($stroke, inset=$inset)"
}
