/*
 * The toolkit's unspecified colour, as its packed value converted to Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValues {
    val unspecified: Long = Color.Unspecified.value.toLong()
}
