package unnamed

import kotlin.coroutines.CoroutineContext

typealias TaskContext = CoroutineContext

fun TaskContext.foldWith(op: TaggedLambda, initial: Boolean): Any? = fold(initial as Any?, op)

fun TaskContext.plusContext(other: TaskContext): TaskContext = this + other

fun TaskContext.getElement(key: CoroutineContext.Key<*>): Any? = this[key]
