/*
 * Turns image data into a drawable for given resources, and wraps a value in mutable state.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState

object CommonOps {
    fun toDrawable(image: ImageData, resources: Resources): Drawable = image.asDrawable(resources)

    fun stateOf(value: Any?): MutableState<Any?> = States.mutableState(value)
}
