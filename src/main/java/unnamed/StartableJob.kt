package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

// A launched job; an uncaught failure goes to the context's exception handler.
@OptIn(InternalCoroutinesApi::class)
open class StartableJob(context: TaskContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {
    fun begin(start: StartMode, receiver: CoroutineScope, block: SuspendBlock) = start(start, receiver) { block(this) }

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
