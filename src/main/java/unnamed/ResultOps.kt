/*
 * Wraps two coroutine helpers: one throws if the context's job is no longer active, and one builds
 * a failed Result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object ResultOps {
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    fun failureOf(error: Throwable): Result<Any?> = Result.failure(error)
}
