package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object StartHelpers {
    // Runs block in place; gives its value or COROUTINE_SUSPENDED. Without alwaysRethrow a
    // failure is returned as a CompletedFailure.
    fun startUndispatched(coroutine: ScopedCoroutine, alwaysRethrow: Boolean, receiver: CoroutineScope, block: suspend (CoroutineScope) -> Any?): Any? =
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            if (alwaysRethrow) throw e
            CompletedFailure(e)
        }
}
