package unnamed

import kotlin.coroutines.Continuation

// Tag 0: the drag-start callback, given the start position.
class StartHandler(private val model: ScrollModel, completion: Continuation<*>?, private val tag: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(position: Any?) = model.dragStarted(position)
}
