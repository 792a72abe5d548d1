package unnamed

// A block run in place under a merged context: the caller is resumed with its own
// thread-context values installed.
class ThreadContextCoroutine(caller: ContinuationRef, context: TaskContext) : ScopedCoroutine(caller, context) {
    val threadContext: TaskContext = context

    override fun resumeWith(result: Result<Any?>) {
        val previous = ThreadContexts.update(caller.context, null)
        try {
            caller.resumeWith(result)
        } finally {
            ThreadContexts.restore(caller.context, previous)
        }
    }
}
