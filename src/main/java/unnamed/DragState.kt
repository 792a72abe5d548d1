/*
 * A holder for one DragTracker, exposed as a public field.
 */
package unnamed

class DragState(@JvmField val tracker: DragTracker)
