/*
 * Serves as the completion of a dispatched block. resumeWith saves the result in state, storing a
 * failure as CompletedFailure, then races the caller on decision. If it moves decision from 0 to
 * 2, the caller has not suspended yet and the result stays in state for stateSnapshot to read.
 * Otherwise the caller is resumed through its dispatcher with the same result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.intercepted

// The completion of a dispatched block. decision: 0 undecided, 1 caller suspended, 2 resumed first.
class DispatchedTask(val caller: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?>, CoroutineScope {
    @Volatile
    @JvmField
    var decision: Int = 0

    private var state: Any? = null

    override val coroutineContext: CoroutineContext get() = context

    fun stateSnapshot(): Any? = state

    override fun resumeWith(result: Result<Any?>) {
        state = result.fold({ it }, { CompletedFailure(it) })
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, decisionOffset, 0, 2)) return
        caller.intercepted().resumeWith(result)
    }

    companion object {
        @JvmField
        val decisionOffset: Long = UnsafeAccess.unsafe.objectFieldOffset(DispatchedTask::class.java.getDeclaredField("decision"))
    }
}
