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
