package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The completion and receiver of a block run in place: once the block finishes after
// suspending, the caller is resumed with its outcome.
open class ScopedCoroutine(val caller: Continuation<Any?>, final override val context: CoroutineContext) : Continuation<Any?>, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context

    override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
}
