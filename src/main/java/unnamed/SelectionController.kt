/*
 * Contract for setting a selection handle's position, which returns a Long, and for ending that
 * handle's drag.
 */
package unnamed

interface SelectionController {
    fun handlePosition(handle: Handle, position: Long): Long

    fun endDrag(handle: Handle)
}
