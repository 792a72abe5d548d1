/*
 * Runs a stored block as a coroutine of the job itself, starting only when the job starts.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// A job created inactive; start() or join() runs the stored block.
class LazyJob(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?) : StartableJob(context, false) {
    /**
     * Turns the block into a receiver lambda, so the job is the CoroutineScope the block receives.
     */
    private val body: suspend CoroutineScope.() -> Unit = { block(this) }
    /**
     * Created once, suspended before its first step, with this job as both receiver and
     * completion, so the block's outcome goes to the job.
     */
    private val continuation = body.createCoroutineUnintercepted(this, this)

    /**
     * Resuming through intercepted() dispatches the first step on the context's dispatcher.
     */
    override fun onStart() = continuation.intercepted().resumeWith(Result.success(Unit))
}
