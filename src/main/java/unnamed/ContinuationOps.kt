/*
 * createTask builds an unstarted, unintercepted coroutine from a block, receiver and completion.
 * intercepted wraps a continuation so that resuming it goes through its context's dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as interceptedBy

object ContinuationOps {
    fun createTask(receiver: CoroutineScope, completion: Continuation<Any?>, block: suspend (CoroutineScope) -> Any?): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)

    fun intercepted(c: Continuation<Unit>): Continuation<Unit> = c.interceptedBy()
}
