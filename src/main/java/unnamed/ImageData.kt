package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable

// A decoded image that can be drawn.
interface ImageData {
    fun asDrawable(resources: Resources): Drawable
}
