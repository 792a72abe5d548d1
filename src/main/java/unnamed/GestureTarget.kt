package unnamed

import androidx.compose.ui.geometry.Offset

/** Receives a tap at its position. */
fun interface GestureTarget {
    fun onTap(position: Offset)
}
