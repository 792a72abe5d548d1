/*
 * Adapts a StateHolder into a suspending function of CoroutineScope so it can be launched as a
 * coroutine body; the scope argument is ignored and kind changes nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Every kind runs the holder's suspending action.
class ActionInvoker(val action: StateHolder, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                action.execute()
            }
            1 -> {
                action.execute()
            }
            2 -> {
                action.execute()
            }
            else -> {
                action.execute()
            }
        }
    }
}
