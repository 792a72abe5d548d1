/*
 * Exposes the semantics click and long-click action keys as untyped values.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions

object ActionKeys {
    val primary: Any = SemanticsActions.OnClick
    val secondary: Any = SemanticsActions.OnLongClick
}
