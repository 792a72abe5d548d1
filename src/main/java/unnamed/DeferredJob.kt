package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi

// An async job whose await() gives the block's result.
@OptIn(InternalCoroutinesApi::class)
class DeferredJob(context: TaskContext, active: Boolean) : AbstractCoroutine<Any?>(context, true, active) {
    private var outcome: Result<Any?>? = null

    fun begin(start: StartMode, receiver: CoroutineScope, block: SuspendBlock) = start(start, receiver, block)

    override fun onCompleted(value: Any?) { outcome = Result.success(value) }

    override fun onCancelled(cause: Throwable, handled: Boolean) { outcome = Result.failure(cause) }

    suspend fun await(): Any? {
        join()
        return outcome!!.getOrThrow()
    }
}
