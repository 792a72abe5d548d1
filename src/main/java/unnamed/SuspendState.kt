/*
 * Exposes the coroutine intrinsics' suspension marker as a plain value.
 */
package unnamed

object SuspendState {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
