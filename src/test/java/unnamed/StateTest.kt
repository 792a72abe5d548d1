/*
 * Checks state holders in two ways: awaited directly through ActionInvoker, and rendered in a
 * TreeComposition. In the composition a holder that is still loading shows a Progress node, and a
 * failed holder shows "Error: " followed by its message. Content appears only once a
 * CompletableDeferred gate releases the loader.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StateTest {
    @Test
    fun holderLoadsThroughActionInvoker() = runBlocking {
        val state = ScreenState()
        // A fresh ScreenState starts with a null filter and with scrolling at item 0, offset 0.
        assertNull(state.filterState.getValue())
        assertEquals(0 to 0, state.scrollState.run { firstVisibleItemIndex to firstVisibleItemScrollOffset })
        val ok = StateHolder { "v" }
        // The asserts read the result right after invoke, so the test needs the load to be
        // finished when invoke returns.
        ActionInvoker(ok, 2).invoke(this)
        assertEquals("v", ok.getValue())
        assertFalse(ok.isLoading())
        // When the loader throws, the holder keeps the exception and its value stays null.
        val bad = StateHolder { throw IllegalStateException("down") }
        ActionInvoker(bad, 0).invoke(this)
        assertEquals("down", bad.getError()?.message)
        assertNull(bad.getValue())
    }

    @Test
    fun hostShowsProgressThenErrorOrContent() {
        val gate = CompletableDeferred<Any?>()
        // The loader suspends on gate, which keeps ok loading for the first check.
        val ok = StateHolder { gate.await() }
        val bad = StateHolder { throw IllegalStateException("down") }
        val show: (Any?, Any?, Any?) -> Any? = { v, c, _ -> (c as UiBuilder).emit("Text", "text", "got $v"); Unit }
        val body: (Any?, Any?, Any?) -> Any? = { _, c, _ ->
            Composables.Host(ok, Composables.lambda(2, show, c as UiComposer), c, 0)
            Composables.Host(bad, Composables.lambda(3, show, c), c, 0)
            Unit
        }
        TreeComposition(HostController(), ScreenDensity(1f, 1f)).use { t ->
            t.setContent { c -> Composables.lambda(1, body, c).invoke(null, c, 0) }
            // bad fails at once while ok is still blocked, so only the error text and a Progress
            // node are present.
            assertTrue(t.awaitUntil(5000) { it.texts() == listOf("Error: down") && it.find("Progress") != null })
            gate.complete("v")
            assertTrue(t.awaitUntil(5000) { it.texts() == listOf("got v", "Error: down") && it.find("Progress") == null })
        }
    }
}
