package unnamed

// The model behind a draggable and tappable area; the pointer input restarts when scrollKey changes.
interface ScrollModel {
    fun isEnabled(): Boolean
    val scrollKey: Any?
    fun dragStarted(position: Any?)
    fun dragBy(delta: Float)
    fun dragStopped(velocity: Float)
    fun tapped(position: Any?)
}
