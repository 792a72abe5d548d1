package unnamed

import androidx.compose.runtime.MutableState

/** Kind 0, the magnifier's size callback: stores the reported size, converted from dp to px, in offset. */
class DensityLambda(private val density: ScreenDensity, private val offset: MutableState<Any?>, private val kind: Byte) : (PackedOffset) -> Unit {
    override fun invoke(sizeDp: PackedOffset) {
        offset.value = PackedOffset.of(sizeDp.x * density.density, sizeDp.y * density.density)
    }
}
