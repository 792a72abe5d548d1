/*
 * Linked to its parent job at creation, because AbstractCoroutine is given true for that. begin
 * runs block as the job's body. Returning true from handleJobException reports the failure as
 * handled once the handler has seen it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

// A launched job; an uncaught failure goes to the context's exception handler.
@OptIn(InternalCoroutinesApi::class)
open class StartableJob(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {
    /**
     * Inside the lambda, this is the receiver passed in, so block gets that receiver as its
     * argument.
     */
    fun begin(start: CoroutineStart, receiver: CoroutineScope, block: suspend (CoroutineScope) -> Any?) = start(start, receiver) { block(this) }

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
