/*
 * A suspend callback that passes each drag delta to the scroll model's dragBy.
 */
package unnamed

import kotlin.coroutines.Continuation

class DragHandler(private val model: ScrollModel, completion: Continuation<*>?) : suspend (Float) -> Unit {
    override suspend fun invoke(delta: Float) = model.dragBy(delta)
}
