/*
 * Exposes the toolkit's state-description semantics property as an untyped key.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

object SemanticKeys {
    val state: Any = SemanticsProperties.StateDescription
}
