/*
 * Lists the bitmap configs that can be used on this device, adding RGBA_F16 from API 26. It reads
 * a drawable's size from its bitmap when it wraps one, and otherwise from the drawable's intrinsic
 * size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build

object BitmapSupport {
    val supportedConfigs: Set<Bitmap.Config> =
        if (Build.VERSION.SDK_INT >= 26) setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16) else setOf(Bitmap.Config.ARGB_8888)

    fun intrinsicWidthOf(d: Drawable): Int = if (d is BitmapDrawable) d.bitmap.width else d.intrinsicWidth

    fun intrinsicHeightOf(d: Drawable): Int = if (d is BitmapDrawable) d.bitmap.height else d.intrinsicHeight
}
