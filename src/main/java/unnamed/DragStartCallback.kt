/*
 * Forwards a drag's start offset, as a packed Long, to the listener's onDragStart.
 */
package unnamed

class DragStartCallback(
    private val controller: SelectionController,
    private val tracker: DragTracker,
    private val listener: DragListener,
    private val scope: PointerScope,
) : (Long) -> Unit {
    override fun invoke(offset: Long) {
        listener.onDragStart(offset)
    }
}
