package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// A block run in place under a merged context: once the block has suspended, the caller is
// resumed with the thread's values from before the block's elements were installed, and with
// its own thread-context values installed.
class ThreadContextCoroutine(caller: Continuation<Any?>, context: CoroutineContext) : ScopedCoroutine(caller, context) {
    val threadContext: CoroutineContext = context
    // The thread's values from before the block's elements were installed, saved by runWithDispatch.
    var before: Any? = null

    override fun resumeWith(result: Result<Any?>) {
        ThreadContexts.restore(threadContext, before)
        val previous = ThreadContexts.update(caller.context, null)
        try {
            caller.resumeWith(result)
        } finally {
            ThreadContexts.restore(caller.context, previous)
        }
    }
}
