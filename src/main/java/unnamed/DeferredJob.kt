/*
 * begin starts the block with the given start mode. When the coroutine finishes, onCompleted or
 * onCancelled stores a success or failure Result, and await joins and then unwraps that Result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi

// An async job whose await() gives the block's result.
@OptIn(InternalCoroutinesApi::class)
class DeferredJob(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Any?>(context, true, active) {
    private var outcome: Result<Any?>? = null

    fun begin(start: CoroutineStart, receiver: CoroutineScope, block: suspend (CoroutineScope) -> Any?) = start(start, receiver, block)

    override fun onCompleted(value: Any?) { outcome = Result.success(value) }

    override fun onCancelled(cause: Throwable, handled: Boolean) { outcome = Result.failure(cause) }

    suspend fun await(): Any? {
        join()
        // Once join returns the job has finished, so a cancelled or failed block rethrows its
        // cause here.
        return outcome!!.getOrThrow()
    }
}
