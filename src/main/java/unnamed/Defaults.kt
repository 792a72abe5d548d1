/*
 * Shared singletons: the no-op visual transformation and three snapshot mutation policies. Under
 * the structural policy, a write that is equals() to the old value is no change; the identity
 * policy ignores only the same reference; the never policy counts every write as a change.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.input.VisualTransformation

object Defaults {
    val noTransformation: VisualTransformation = VisualTransformation.None
    val equalityPolicy: SnapshotMutationPolicy<*> = structuralEqualityPolicy<Any?>()
    val identityPolicy: SnapshotMutationPolicy<*> = referentialEqualityPolicy<Any?>()
    val neverPolicy: SnapshotMutationPolicy<*> = neverEqualPolicy<Any?>()
}
