package unnamed

import android.graphics.Bitmap

// One step of the image loader's transformation list: a bitmap in, a bitmap out.
fun interface BitmapTransformation {
    fun transform(input: Bitmap, size: SharedKeys): Bitmap
}
