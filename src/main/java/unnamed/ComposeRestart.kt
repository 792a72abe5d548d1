package unnamed

// One restart lambda class for several composables, chosen by tag; tag 2 is showContentComposable.
class ComposeRestart(private val tag: Byte, private val changed: Int, private val modifier: UiModifier, private val onChange: (Any?) -> Unit) :
    RestartBlock {
    override fun invoke(c: UiComposer, changed: Int) {
        when (tag.toInt()) {
            2 -> LaunchHelper.showContentComposable(modifier, onChange, c, this.changed or 1)
        }
    }
}
