/*
 * Declares a bitmap-config option key whose default is ARGB_8888.
 */
package unnamed

import android.graphics.Bitmap

object OptionKeys {
    val bitmapConfig = OptionKey(Bitmap.Config.ARGB_8888)
}
