/*
 * Composes LaunchHelper functions into a TreeComposition and checks the recorded TreeNode tree.
 * After each change to a state made through States, the test waits up to 2000 ms for the next
 * recomposition to show in the tree. Functions that only build modifier elements are compared by
 * equality with the elements the test expects. readLocal is checked both on a node attached under
 * a Layout and on a node that was never attached.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.intl.LocaleList
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchHelperComposeTest {
    private val density = ScreenDensity(2f, 1f)

    /**
     * Builds a fresh composition for each test; use closes it after check runs, even if check
     * throws.
     */
    private fun compose(content: (UiComposer) -> Unit, check: (TreeComposition) -> Unit) =
        TreeComposition(HostController(), density).use { t -> t.setContent { content(it) }; check(t) }

    /**
     * A content block that emits one Text leaf holding text.
     */
    private fun block(text: String) = ComposableBlock(1, false, ComposableContent { c, _ -> c.emit("Text", "text", text) })

    @Test
    fun buildStyledSpan() {
        val text = States.mutableState("hi")
        val single = States.mutableState(false)
        val got = mutableListOf<Any?>()
        compose({ c ->
            LaunchHelper.buildStyledSpan(
                text.value as String, { got.add(it); text.value = it }, BaseModifier.empty, false, TypeScale.TITLE,
                InputOptions(-1), InputActions(), single.value as Boolean, 3, 2, Defaults.noTransformation, {},
                SolidColor(Color.Black), block("box"), c, 0
            )
        }) { t ->
            var f = t.root.find("TextField").props
            // While single is false, maxLines and minLines read Int.MAX_VALUE and 1, not the 3 and
            // 2 that were passed in.
            assertEquals(listOf("hi", true, Int.MAX_VALUE, 1, true), listOf(f["text"], f["softWrap"], f["maxLines"], f["minLines"], f["enabled"]))
            assertEquals(ImeConfig(false, 0, true, 1, 1, LocaleList.Empty), f["ime"])
            val typed = f["onValueChange"] as (Any?) -> Unit
            // The selection packs start into the high 32 bits and end into the low bits, so 3L shl
            // 32 or 3L puts the caret at 3.
            typed(EditValue(StyledText("hip"), 3L shl 32 or 3L, null))
            typed(EditValue(StyledText("hip"), 1L shl 32 or 1L, null))
            // Only the first call is reported, because the second has the same text and moves only
            // the selection.
            assertEquals(listOf("hip"), got)
            // The next pass takes the new text and keeps the selection typed last.
            assertTrue(t.awaitUntil(2000) { it.find("TextField").props["value"] == EditValue(StyledText("hip"), 1L shl 32 or 1L, null) })
            single.value = true
            assertTrue(t.awaitUntil(2000) { it.find("TextField").props["softWrap"] == false })
            f = t.root.find("TextField").props
            // With single true, both line counts are 1 and the ime config is single-line.
            assertEquals(listOf(1, 1, true), listOf(f["maxLines"], f["minLines"], (f["ime"] as ImeConfig).singleLine))
        }
    }

    @Test
    fun showContentComposable() {
        val n = States.mutableState(1)
        val flags = States.mutableState(2)
        val onDraw: (Any?) -> Unit = {}
        compose({ c ->
            c.emit("Text", "text", "n=${n.value}")
            LaunchHelper.showContentComposable(NamedModifier("size", n.value), onDraw, c, flags.value as Int)
        }) { t ->
            val modifier = { (t.root.find("Spacer").props["modifier"] as UiModifier).elements() }
            assertEquals(listOf(NamedModifier("size", 1), NamedModifier("drawBehind", onDraw)), modifier())
            // changed = 2 with the same onDraw marks every parameter unchanged, so the body skips.
            n.value = 2
            assertTrue(t.awaitUntil(2000) { it.texts() == listOf("n=2") })
            // The Text shows n=2 while the modifier keeps size 1 from the skipped body.
            assertEquals(NamedModifier("size", 1), modifier()[0])
            // With changed at 0 the parameters are compared again, so the new size reaches the
            // Spacer.
            flags.value = 0
            n.value = 3
            assertTrue(t.awaitUntil(2000) { modifier()[0] == NamedModifier("size", 3) })
        }
    }

    @Test
    fun showLoadingContent() {
        val taps = mutableListOf<Any?>()
        val enabled = States.mutableState(false)
        val model = object : ScrollModel {
            override fun isEnabled() = enabled.value as Boolean
            override val scrollKey = "k"
            override fun dragStarted(position: Any?) {}
            override fun dragBy(delta: Float) {}
            override fun dragStopped(velocity: Float) {}
            override fun tapped(position: Any?) { taps.add(position) }
        }
        // Reading enabled.value inside content makes the composition recompose when it changes.
        compose({ c -> enabled.value; LaunchHelper.showLoadingContent(model, block("inside"), c, 0) }) { t ->
            assertEquals(BaseModifier.empty, t.root.find("Box").props["modifier"])
            assertEquals(listOf("inside"), t.root.texts())
            enabled.value = true
            assertTrue(t.awaitUntil(2000) { it.find("Box").props["modifier"] is NamedModifier })
            val input = t.root.find("Box").props["modifier"] as NamedModifier
            // args[1] is the key, here the model's scrollKey; args[4] is the tap handler.
            assertEquals(listOf("dragInput", "k"), listOf(input.name, input.args[1]))
            (input.args[4] as TapHandler)("at")
            // A tap reaches the model's tapped with the position handed in.
            assertEquals(listOf<Any?>("at"), taps)
        }
    }

    @Test
    fun wrapWithNode() {
        val seen = mutableListOf<Any?>()
        val cb: (Any?) -> Unit = { seen.add(it) }
        val node = NodeElement(NodeCallback(cb))
        // On the empty modifier the node element alone comes back, not a chain.
        assertEquals(node, LaunchHelper.wrapWithNode(BaseModifier.empty, cb))
        val size = NamedModifier("size", 4)
        val chained = LaunchHelper.wrapWithNode(size, cb).elements()
        // On any other modifier the node element is chained after it.
        assertEquals(listOf(size, node), chained)
        (chained[1] as NodeElement).callback("v")
        assertEquals(listOf<Any?>("v"), seen)
    }

    @Test
    fun launchCollectorScope() {
        val block: suspend (CoroutineScope) -> Any? = { 1 }
        // On the empty modifier the result equals the PointerNode itself, holding the one packed
        // key and block.
        assertEquals(PointerNode(setOf(PackedKey(4294967297L)), block), LaunchHelper.launchCollectorScope(BaseModifier.empty, block))
    }

    @Test
    fun createFlowFromSource() {
        val s = SourceState()
        val g = BoundsGuide()
        val r = RangeSpec()
        // The result equals a SourceElement built from the same three inputs.
        assertEquals(SourceElement(s, g, r), LaunchHelper.createFlowFromSource(s, g, r))
    }

    @Test
    fun readLocal() {
        compose({ c ->
            c.startNode("Layout")
            // The modifier is set before the locals, both inside the open Layout node.
            NodeUpdates.set(UiConstants.SET_MODIFIER, c, SelectableNodeElement(Key(7), Mode.Vertical, true, false))
            NodeUpdates.set(UiConstants.SET_LOCALS, c, c.currentLocals())
            c.endGroup(true)
        }) { t ->
            val host = t.root.find("Layout").modifierNodes[0]
            // The read runs through onUiThread and finds the density the composition was built
            // with.
            assertEquals(density, t.onUiThread { LaunchHelper.readLocal(host, Locals.DENSITY) })
        }
        // A node created directly and never attached makes readLocal throw IllegalStateException.
        val detached = SelectableNodeElement(Key(7), Mode.Vertical, true, false).create()
        val e = runCatching { LaunchHelper.readLocal(detached, Locals.DENSITY) }.exceptionOrNull()
        assertEquals("Cannot read CompositionLocal because the Modifier node is not currently attached.", (e as IllegalStateException).message)
    }

    @Test
    fun hasVisibleAction() {
        fun visible(vararg pairs: Pair<Any, Any?>) = LaunchHelper.hasVisibleAction(SemanticsItem(mapOf(*pairs)))
        assertTrue(visible(ActionKeys.primary to Unit))
        // A hidden state makes the item not visible even when it has a primary action.
        assertFalse(visible(SemanticKeys.state to SharedKeys.hiddenValue, ActionKeys.primary to Unit))
        // Any other state together with a secondary action counts as visible.
        assertTrue(visible(SemanticKeys.state to "shown", ActionKeys.secondary to Unit))
        // With no properties at all, the item is not visible.
        assertFalse(visible())
    }
}
