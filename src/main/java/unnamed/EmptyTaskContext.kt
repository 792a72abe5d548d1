package unnamed

import kotlin.coroutines.EmptyCoroutineContext

object EmptyTaskContext {
    val INSTANCE: TaskContext = EmptyCoroutineContext
}
