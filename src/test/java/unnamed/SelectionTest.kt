/*
 * Tests selection behaviour against one shared EditorState. Its value callback records each
 * emitted value, and its offset mapping records each offset it maps. A table-driven test fixes how
 * the selection setter treats plain, collapsed, silent, refused, out-of-range, reversed and
 * disabled requests. The other tests cover a drag update feeding a tracker, when a suggested
 * selection is applied, element equality and node updates, and a value-class axis.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelectionTest {
    private val emitted = ArrayList<TextValue>()
    private val mapped = ArrayList<Int>()
    /**
     * An identity mapping that records every offset passed through it.
     */
    private val mapping = OffsetMapping { mapped += it; it }
    private val editor = EditorState(TextValue("hello world", 0L, 6), mapping) { emitted += it }

    @Test
    fun setSelectionFollowsTheTable() {
        val m = editor.selectionManager
        // Before each row: handles shown, toolbar hidden; "none" rows leave exactly that.
        fun row(s: Int, e: Int, silent: Boolean, ok: Boolean, span: TextSpan?, mode: HandleMode, toolbar: Boolean, history: List<Int>) {
            emitted.clear(); editor.history.offsets.clear(); m.handleMode = HandleMode.Selection; m.toolbarVisible = false
            // The returned Boolean says whether the request was taken.
            assertEquals(ok, LambdaBody(editor, 7.toByte()).invoke(s, e, silent))
            // An accepted row emits one value, built from the plain text and the requested span.
            assertEquals(listOfNotNull(span?.let { EditorState.createValue(StyledText("hello world"), it) }), emitted)
            assertEquals(mode, m.handleMode)
            assertEquals(toolbar, m.toolbarVisible)
            assertEquals(history, editor.history.offsets)
        }
        val sel = HandleMode.Selection
        val none = HandleMode.None
        // A plain range shows the handles and the toolbar, and the history records both ends.
        row(0, 5, false, true, TextSpan(0, 5), sel, true, listOf(0, 5))
        // A collapsed range is applied as a cursor, with the handles and toolbar hidden.
        row(6, 6, false, true, TextSpan(6, 6), none, false, listOf(6, 6))
        // A silent request still emits, but hides the handles and records no history.
        row(2, 4, true, true, TextSpan(2, 4), none, false, listOf())
        // (0, 0) is refused with nothing emitted and the handles left as they were, though the
        // history still records it.
        row(0, 0, false, false, null, sel, false, listOf(0, 0))
        // An end past the 11-character text is refused and hides the handles.
        row(3, 20, false, false, null, none, false, listOf(3, 20))
        // A reversed range is emitted reversed and otherwise treated like a forward one.
        row(5, 0, false, true, TextSpan(5, 0), sel, true, listOf(5, 0))
        editor.enabled = false
        // A disabled editor refuses the request but still records its offsets.
        row(0, 5, false, false, null, sel, false, listOf(0, 5))
    }

    @Test
    fun dragUpdateFeedsTheTrackerAndTheHandleDragRuns() = runBlocking<Unit> {
        val tracker = DragTracker()
        // The pointer change carries a packed (3, 4) position, which this body hands to the
        // tracker.
        LambdaBody(DragState(tracker), 10.toByte()).invoke(null, PointerChange(RangeUtils.pack(3, 4)), null)
        // The tracker is finished before the updater runs, so the updater sees only the one update
        // fed above.
        tracker.finish()
        val events = ArrayList<Any>()
        val controller = object : SelectionController {
            override fun handlePosition(handle: Handle, position: Long) = position + 1
            override fun endDrag(handle: Handle) { events += handle }
        }
        SelectionUpdater(tracker, controller, Handle.SelectionEnd, 41, { events += it }).invoke(object : PointerScope {})
        // The updater reports the handle position 41 + 1 = 42 through the callback, then ends the
        // drag on the same handle.
        assertEquals(listOf<Any>(42L, Handle.SelectionEnd), events)
        // The tracker keeps the last position it was fed.
        assertEquals(RangeUtils.pack(3, 4), tracker.position)
    }

    @Test
    fun suggestedSelectionIsAppliedOnlyWhenFreshAndNew() = runBlocking<Unit> {
        val sugg = PlatformSelectionSuggester()
        suspend fun run(text: String, sel: TextSpan, prev: TextSpan?) =
            SelectionUpdater(sugg, text, sel, prev, editor, mapping).invoke(null)
        // On the first call the text is current and there is no previous suggestion, so the
        // suggested (0, 5) replaces the (1, 3) selection and both ends go through the mapping.
        run("hello world", TextSpan(1, 3), null)
        assertEquals(listOf(EditorState.createValue(StyledText("hello world"), TextSpan(0, 5))), emitted)
        assertEquals(TextSpan(0, 5), editor.suggestedSelection)
        assertEquals(listOf(0, 5), mapped)
        // It is cleared so the calls below can show whether any of them sets it again.
        editor.suggestedSelection = null
        // Each of these calls is skipped: the suggestion equals the previous one, the selection is
        // collapsed, the text is empty, or the text does not match the editor's.
        run("hello world", TextSpan(1, 3), TextSpan(0, 5))
        run("hello world", TextSpan(2, 2), null)
        run("", TextSpan(1, 3), null)
        run("stale", TextSpan(1, 3), null)
        assertEquals(1, emitted.size)
        assertNull(editor.suggestedSelection)
    }

    @Test
    fun selectableElementMakesAndUpdatesItsNode() {
        val e1 = SelectableNodeElement(Key(7), Mode.Vertical, true, false)
        val e2 = SelectableNodeElement(Key(7), Mode.Vertical, true, false)
        // Equality and hashing use the constructor values, so identical arguments match and a
        // different last flag does not.
        assertEquals(e1, e2)
        assertEquals(e1.hashCode(), e2.hashCode())
        // The expected hash adds 961 times the mode's hash to a constant.
        assertEquals(37098165 + 961 * Mode.Vertical.hashCode(), e1.hashCode())
        assertNotEquals(e1, SelectableNodeElement(Key(7), Mode.Vertical, true, true))
        val node = e1.create() as TouchHost
        // A new node holds the element's values at positions 3, 4, 6 and 7, with the other slots
        // null.
        assertEquals(listOf(null, null, null, Mode.Vertical, Key(7), null, true, false), node.values)
        // update overwrites those values on the existing node and counts one update.
        SelectableNodeElement(Key(8), Mode.Horizontal, false, true).update(node)
        assertEquals(listOf(null, null, null, Mode.Horizontal, Key(8), null, false, true), node.values)
        assertEquals(1, node.updates)
    }

    @Test
    fun motionAxisComparesByValue() {
        // toString uses the full class name, and equality and hash come from the wrapped value
        // alone.
        assertEquals("IndirectPointerEventPrimaryDirectionalMotionAxis(value=2)", IndirectMotionAxis(2).toString())
        assertEquals(IndirectMotionAxis(2), IndirectMotionAxis(2))
        assertNotEquals(IndirectMotionAxis(2), IndirectMotionAxis(1))
        assertEquals(2, IndirectMotionAxis(2).hashCode())
    }
}
