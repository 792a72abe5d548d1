/*
 * withAlpha unpacks a colour, replaces only its alpha, and repacks it to Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Packed colour values. */
object Colors {
    @JvmField val BLACK = Color(0xFF000000).value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
