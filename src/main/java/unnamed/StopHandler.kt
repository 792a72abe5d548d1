package unnamed

import kotlin.coroutines.Continuation

// Tag 0: the drag-end callback, given the velocity.
class StopHandler(private val model: ScrollModel, completion: Continuation<*>?, private val tag: Byte) : suspend (Float) -> Unit {
    override suspend fun invoke(velocity: Float) = model.dragStopped(velocity)
}
