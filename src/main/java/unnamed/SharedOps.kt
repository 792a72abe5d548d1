/*
 * Small helpers for null-aware equality, passing a modifier through unchanged, and resuming a
 * continuation successfully with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

object SharedOps {
    fun areEqual(a: Any?, b: Any?): Boolean = java.util.Objects.equals(a, b)

    fun normalize(modifier: UiModifier): UiModifier = modifier

    fun resumeWithUnit(c: Continuation<Unit>, value: Unit) = c.resumeWith(Result.success(value))
}
