package unnamed

import kotlinx.coroutines.CoroutineScope

// The completion and receiver of a block run in place: once the block finishes after
// suspending, the caller is resumed with its outcome.
open class ScopedCoroutine(val caller: ContinuationRef, final override val context: TaskContext) : ContinuationRef, CoroutineScope {
    override val coroutineContext: TaskContext get() = context

    override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
}
