/*
 * An end callback that tells the selection controller that this handle's drag ended.
 */
package unnamed

class DragEndCallback(
    private val controller: SelectionController,
    private val tracker: DragTracker,
    private val handle: Handle,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        controller.endDrag(handle)
    }
}
