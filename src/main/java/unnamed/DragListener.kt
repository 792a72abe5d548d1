/*
 * A single-method interface that receives a drag's start position as a packed Long.
 */
package unnamed

fun interface DragListener {
    fun onDragStart(position: Long)
}
