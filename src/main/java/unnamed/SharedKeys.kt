/*
 * Holds the coroutine interceptor's context key and a fixed "hidden" string.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object SharedKeys {
    val interceptorKey: CoroutineContext.Key<*> = ContinuationInterceptor.Key

    val hiddenValue = "hidden"
}
