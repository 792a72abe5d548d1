/*
 * Holds a bitmap as image data, which becomes a BitmapDrawable for the given resources.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

class BitmapImageData(val bitmap: Bitmap) : ImageData {
    override fun asDrawable(resources: Resources) = BitmapDrawable(resources, bitmap)
}
