// Stand-in for the UI toolkit's text-field selection manager: the drag position, toolbar and handle mode.
package unnamed

class SelectionManager {
    @JvmField var dragPosition: Long = 0
    var toolbarVisible = false
    var handleMode = HandleMode.None

    fun enterSelection(showToolbar: Boolean) {
        toolbarVisible = showToolbar
        handleMode = HandleMode.Selection
    }
}
