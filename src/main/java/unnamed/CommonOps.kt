package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable

object CommonOps {
    fun toDrawable(image: ImageData, resources: Resources): Drawable = image.asDrawable(resources)

    fun stateOf(value: Any?): MutableValue = States.mutableState(value)
}
