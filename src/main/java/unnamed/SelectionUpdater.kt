/*
 * Runs one of two suspending selection tasks, fixed by the constructor used. A drag task stores
 * the controller's handle position in the tracker and then awaits the drag with start and end
 * callbacks. A suggestion task asks a platform suggester for a new range for a non-collapsed
 * selection. It applies that range to the editor only if the editor's text and offset mapping are
 * unchanged. The fields for the other kind stay null and are unwrapped with !! only in their own
 * branch.
 */
package unnamed

import kotlinx.coroutines.withContext

// Kind 0 tracks a handle drag; kind 1 applies an asynchronously suggested selection.
class SelectionUpdater : suspend (Any?) -> Unit {
    val kind: Int
    /**
     * Kind 0 holds the raw drag position; kind 1 holds the selection's packed value, which invoke
     * rebuilds as a TextSpan.
     */
    val position: Long

    val tracker: DragTracker?
    val controller: SelectionController?
    val handle: Handle?
    val listener: DragListener?

    val suggester: SelectionSuggester?
    val text: String?
    val previous: TextSpan?
    val editor: EditorState?
    val mapping: OffsetMapping?

    constructor(
        tracker: DragTracker,
        controller: SelectionController,
        handle: Handle,
        position: Long,
        listener: DragListener,
    ) {
        kind = 0
        this.tracker = tracker
        this.controller = controller
        this.handle = handle
        this.position = position
        this.listener = listener
        suggester = null
        text = null
        previous = null
        editor = null
        mapping = null
    }

    constructor(
        suggester: SelectionSuggester,
        text: String,
        selection: TextSpan,
        previous: TextSpan?,
        editor: EditorState,
        mapping: OffsetMapping,
    ) {
        kind = 1
        this.suggester = suggester
        this.text = text
        // The selection is kept in its packed form
        position = selection.packedValue
        this.previous = previous
        this.editor = editor
        this.mapping = mapping
        tracker = null
        controller = null
        handle = null
        listener = null
    }

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val pointerScope = scope as PointerScope
                val tracker = tracker!!
                val controller = controller!!
                val handle = handle!!
                tracker.startOffset = controller.handlePosition(handle, position)
                val onStart = DragStartCallback(controller, tracker, listener!!, pointerScope)
                val onEnd = DragEndCallback(controller, tracker, handle, 4.toByte())
                tracker.awaitDrag(onStart, onEnd)
            }
            else -> {
                val text = text!!
                val editor = editor!!
                val mapping = mapping!!
                val selection = TextSpan(position)
                // The cast throws ClassCastException if the suggester is any other
                // SelectionSuggester type.
                val platform = suggester as PlatformSelectionSuggester
                val suggested: TextSpan? =
                    if (text.length != 0 && !selection.collapsed) {
                        val request = SuggestionRequest(text, selection, platform, null)
                        // Suspends on the platform's own context until the suggestion task
                        // returns.
                        withContext(platform.context, SuggestionTask(platform, request, null))
                    } else {
                        null
                    }
                if (suggested != null) {
                    val packed = suggested.packedValue
                    // The high 32 bits hold the start and the low 32 bits the end: packed (3 shl
                    // 32) or 7 gives start 3, end 7.
                    val start = (packed shr 32).toInt()
                    mapping.mapOffset(start)
                    val end = (packed and 0xffffffffL).toInt()
                    mapping.mapOffset(end)
                    val range = TextSpan(start, end)
                    // Apply only if the text and mapping are still the ones the suggestion was made for
                    if (range != previous && editor.value.content.text == text && mapping === editor.offsetMapping) {
                        editor.listener.onValueChange(EditorState.createValue(editor.value.content, range))
                        // Records the applied range on the editor as its suggested selection.
                        editor.suggestedSelection = range
                    }
                }
            }
        }
    }
}
