/*
 * Stores every argument of a LaunchHelper.buildStyledSpan call, so a restart scope can repeat that
 * exact call when it recomposes.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.VisualTransformation

class FieldRestart(
    private val text: String,
    private val onChange: (Any?) -> Unit,
    private val modifier: UiModifier,
    private val enabled: Boolean,
    private val style: TextStyleSpec,
    private val inputOptions: InputOptions,
    private val inputActions: InputActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val transformation: VisualTransformation,
    private val onLayout: (Any?) -> Unit,
    private val decoration: Brush,
    private val content: ComposableBlock,
    private val changed: Int,
) : RestartBlock {
    /**
     * The changed value passed in is not read; the flags captured at construction are used with 1
     * ORed in, so captured flags of 4 reach buildStyledSpan as 5.
     */
    override fun invoke(c: UiComposer, changed: Int) = LaunchHelper.buildStyledSpan(
        text, onChange, modifier, enabled, style, inputOptions, inputActions, singleLine, maxLines, minLines,
        transformation, onLayout, decoration, content, c, this.changed or 1
    )
}
