package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.intercepted

// The completion of a dispatched block. decision: 0 undecided, 1 caller suspended, 2 resumed first.
class DispatchedTask(val caller: ContinuationRef, override val context: TaskContext) : ContinuationRef, CoroutineScope {
    @Volatile
    @JvmField
    var decision: Int = 0

    private var state: Any? = null

    override val coroutineContext: TaskContext get() = context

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
