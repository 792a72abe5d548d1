package unnamed

import kotlinx.coroutines.ensureActive

object ResultOps {
    fun ensureActive(context: TaskContext) = context.ensureActive()

    fun failureOf(error: Throwable): Result<Any?> = Result.failure(error)
}
