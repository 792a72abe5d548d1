/*
 * Implements Compose's Density from a plain density and font scale, with data-class equality.
 */
package unnamed

import androidx.compose.ui.unit.Density

data class ScreenDensity(override val density: Float, override val fontScale: Float) : Density
