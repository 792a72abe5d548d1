// Stand-in for the UI toolkit's text-field core (basicField): records a TextField node with its arguments; a test types by invoking its onValueChange.
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.Flow

object CoreOps {
    fun basicField(
        value: EditValue, onValueChange: (Any?) -> Unit, modifier: UiModifier, style: TextStyleSpec, transformation: VisualTransformation,
        onLayout: (Any?) -> Unit, decoration: Brush, softWrap: Boolean, maxLines: Int, minLines: Int, ime: ImeConfig,
        actions: InputActions, enabled: Boolean, content: ComposableBlock, composer: GroupComposer, changed: Int, changed1: Int,
    ) {
        (composer as UiBuilder).emit(
            "TextField", "text", value.text.text, "value", value, "onValueChange", onValueChange, "modifier", modifier,
            "style", style, "transformation", transformation, "onLayout", onLayout, "decoration", decoration,
            "softWrap", softWrap, "maxLines", maxLines, "minLines", minLines, "ime", ime, "actions", actions,
            "enabled", enabled, "content", content,
        )
    }

    fun flowOf(start: StartHandler): Flow<StartHandler> = kotlinx.coroutines.flow.flowOf(start)

    // Packs the target size for a source image as (width shl 32) or height. An undefined side is
    // Int.MIN_VALUE under FILL and Int.MAX_VALUE under FIT; other sides are capped by maxSize.
    fun computeDstSize(srcW: Int, srcH: Int, size: TargetSize?, scale: ScaleMode?, maxSize: TargetSize?): Long {
        val undefined = if (scale == ScaleMode.FILL) Int.MIN_VALUE else Int.MAX_VALUE
        var w = if (size == null || size.isOriginal()) srcW else size.width ?: undefined
        var h = if (size == null || size.isOriginal()) srcH else size.height ?: undefined
        if (maxSize?.width != null && w != Int.MIN_VALUE && w != Int.MAX_VALUE) w = minOf(w, maxSize.width)
        if (maxSize?.height != null && h != Int.MIN_VALUE && h != Int.MAX_VALUE) h = minOf(h, maxSize.height)
        return (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
    }

    // FILL takes the larger side ratio, FIT (or null) the smaller; maxSize caps the result.
    fun computeScale(srcW: Int, srcH: Int, dstW: Int, dstH: Int, scale: ScaleMode?, maxSize: TargetSize?): Double {
        val widthRatio = dstW / srcW.toDouble()
        val heightRatio = dstH / srcH.toDouble()
        var ratio = if (scale == ScaleMode.FILL) maxOf(widthRatio, heightRatio) else minOf(widthRatio, heightRatio)
        if (maxSize?.width != null) ratio = minOf(ratio, maxSize.width / srcW.toDouble())
        if (maxSize?.height != null) ratio = minOf(ratio, maxSize.height / srcH.toDouble())
        return ratio
    }
}
