package unnamed

class FieldRestart(
    private val text: String,
    private val onChange: Callback1,
    private val modifier: UiModifier,
    private val enabled: Boolean,
    private val style: TextStyleSpec,
    private val inputOptions: InputOptions,
    private val inputActions: InputActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val transformation: OutputTransform,
    private val onLayout: Callback1,
    private val decoration: DecorationSpec,
    private val content: ComposableBlock,
    private val changed: Int,
) : RestartBlock {
    override fun invoke(c: UiComposer, changed: Int) = LaunchHelper.buildStyledSpan(
        text, onChange, modifier, enabled, style, inputOptions, inputActions, singleLine, maxLines, minLines,
        transformation, onLayout, decoration, content, c, this.changed or 1
    )
}
