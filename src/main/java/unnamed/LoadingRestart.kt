/*
 * Repeats a captured LaunchHelper call when its restart scope recomposes, and the tag chooses
 * which call.
 */
package unnamed

// Tag 0 is showLoadingContent.
class LoadingRestart(private val model: ScrollModel, private val content: ComposableBlock, private val changed: Int, private val tag: Byte) :
    RestartBlock {
    override fun invoke(c: UiComposer, changed: Int) {
        when (tag.toInt()) {
            // Any other tag does nothing; the captured flags get bit 0 set.
            0 -> LaunchHelper.showLoadingContent(model, content, c, this.changed or 1)
        }
    }
}
