package unnamed

import kotlinx.coroutines.ThreadContextElement

object ThreadContexts {
    // Installs each thread-context element of context; returns the elements with their old states.
    @Suppress("UNCHECKED_CAST")
    fun update(context: TaskContext, countOrElement: Any?): Any? =
        context.fold(mutableListOf<Pair<ThreadContextElement<Any?>, Any?>>()) { acc, e ->
            if (e is ThreadContextElement<*>) acc.add((e as ThreadContextElement<Any?>) to e.updateThreadContext(context))
            acc
        }

    @Suppress("UNCHECKED_CAST")
    fun restore(context: TaskContext, oldState: Any?) {
        for ((element, old) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            element.restoreThreadContext(context, old)
        }
    }
}
