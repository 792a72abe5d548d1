/*
 * Installs a context's thread-context elements and undoes them. update returns a list of element
 * and old-state pairs, and restore takes that list back.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContexts {
    // Installs each thread-context element of context; returns the elements with their old states.
    @Suppress("UNCHECKED_CAST")
    fun update(context: CoroutineContext, countOrElement: Any?): Any? =
        context.fold(mutableListOf<Pair<ThreadContextElement<Any?>, Any?>>()) { acc, e ->
            if (e is ThreadContextElement<*>) acc.add((e as ThreadContextElement<Any?>) to e.updateThreadContext(context))
            acc
        }

    @Suppress("UNCHECKED_CAST")
    fun restore(context: CoroutineContext, oldState: Any?) {
        // Elements are restored in reverse install order, so the last one installed is undone
        // first, as with nested scopes.
        for ((element, old) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            element.restoreThreadContext(context, old)
        }
    }
}
