/*
 * Renders screen sections into a node tree that can be inspected, then checks node props, texts
 * and navigation. A local ApiServer starts once per class, before any screen loads data. compose
 * opens a TreeComposition at density 2 and closes it after its check, and clicks run a node's
 * onClick on the UI thread so that state writes recompose the way real input would. Async loads
 * and recompositions are waited for with awaitUntil timeouts, and several tests compare lambda
 * identities across recompositions to show which callbacks are remembered.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubs.ApiServer

class ScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // HackerTubeApi reads the address once.
            if (System.getProperty("hackertube.api") == null) System.setProperty("hackertube.api", ApiServer.start(0).baseUrl)
        }
    }

    private val controller = HostController()
    /**
     * One receiver that satisfies both scopes, for lambda bodies that expect a row or box scope.
     */
    private val row = object : BoxArea, LayoutScope {}

    /**
     * use closes the composition even when an assertion inside check fails.
     */
    private fun compose(content: (UiComposer) -> Unit, check: (TreeComposition) -> Unit) =
        TreeComposition(controller, ScreenDensity(2f, 1f)).use { t -> t.setContent { content(it) }; check(t) }

    /**
     * Reads the first Row's chips as "text:selected" pairs, such as "AI:false".
     */
    private fun chips(root: TreeNode) = root.find("Row").children.map { "${it.props["text"]}:${it.props["selected"]}" }

    /**
     * The onClick prop must be a no-argument function; it is invoked on the UI thread so that
     * state writes happen on the composition's thread.
     */
    private fun TreeComposition.click(node: TreeNode) = onUiThread { (node.props["onClick"] as Function0<*>).invoke() }

    @Test
    fun renderContent() = ScreenState().let { state -> compose({ ScreenSections.renderContent(state, it, 0) }) { t ->
        // The areas load through Host, which recomposes renderContent through its restart block.
        assertTrue(t.awaitUntil(5000) { it.find("Row") != null })
        // All starts out selected, with the area chips after it.
        assertEquals(listOf("All:true", "AI:false", "Hardware:false", "Web:false"), t.onUiThread { chips(t.root) })
        // Here the All chip's modifier carries the area prefix and false as its extra argument.
        assertEquals(NamedModifier("filterChip", "area:", false), t.root.find("Chip").props["modifier"])
        // Clicking the third chip, Hardware, pushes its route onto the back stack at once, before
        // any recomposition.
        t.click(t.root.find("Row").children[2])
        assertEquals(listOf("area:hw"), controller.backStack)
        // The selection follows through recomposition, moving from All to Hardware.
        assertTrue(t.awaitUntil(2000) { chips(it) == listOf("All:false", "AI:false", "Hardware:true", "Web:false") })
        t.click(t.root.find("Chip"))
        // Clicking All selects it again.
        assertTrue(t.awaitUntil(2000) { chips(it)[0] == "All:true" })
    } }

    @Test
    fun allChipOfEmptyFilter() {
        // An empty filter list with no selection still gets an All chip.
        val model = FilterModel(FilterState(emptyList<Any>()), null)
        compose({ LambdaBody(model, 12).invoke(row, it, 0) }) { t ->
            val chip = t.root.find("Chip").props
            // The modifier's last argument is true here, whereas in renderContent it was false.
            assertEquals(listOf("All", true, NamedModifier("filterChip", "area:", true)), listOf(chip["text"], chip["selected"], chip["modifier"]))
            // Choosing an area deselects All on the next recomposition.
            model.selection.value = AreaOption("area:eu")
            assertTrue(t.awaitUntil(2000) { it.find("Chip").props["selected"] == false })
            // The chip keeps the same click handler instance after recomposition, so the handler
            // is remembered rather than rebuilt.
            assertSame(chip["onClick"], t.root.find("Chip").props["onClick"])
        }
    }

    @Test
    fun drawIcon() {
        // Each item body emits a single Text holding its key.
        val item = { key: String -> LambdaBody(ComposableContent { c, _ -> c.emit("Text", "text", key) }, 11) }
        compose({ ScreenSections.drawIcon(ListState(0, 0), ListContent { s -> listOf("a", "b", "c").forEach { s.item(it, item(it)) } }, it, 0) }) { t ->
            val list = t.root.find("LazyColumn")
            // The list's padding and its 20-unit item spacing are fixed values.
            assertEquals(ContentPadding(24f, 20f, 24f, 48f), list.props["padding"])
            assertEquals("spacedBy(20.0, Start)", list.props["spacing"].toString())
            // Items render in the order the content lambda adds them.
            assertEquals(listOf("a", "b", "c"), list.texts())
        }
    }

    @Test
    fun renderBannerAndHeader() {
        val banner = BannerState("start-here")
        compose({ ScreenSections.renderBanner(banner, it, 0) }) { t ->
            // LambdaBody 0 launches the effect, which publishes the loaded playlist on the model's events.
            assertTrue(t.awaitUntil(5000) { banner.events.replayCache.isNotEmpty() })
        }
        // Exactly one playlist is published.
        val playlist = banner.events.replayCache.single() as Playlist
        // The header body is then rendered straight from that playlist, without the loading step.
        compose({ LambdaBody(playlist, 1).invoke(row, it, 0) }) { t ->
            assertEquals(
                listOf("Playlists", "Start here", "Curated by Claude · 5 videos · Jun 1, 2025", "Talks most people watch first."),
                t.root.texts()
            )
            val header = t.root.children.single()
            // The header is a top-aligned row with 24 units between the thumbnail grid and the
            // text column.
            assertEquals("Row[spacedBy(24.0, Start), Top]", header.props["measurePolicy"].toString())
            assertEquals(NamedModifier("padding", 0f, 0f, 0f, 16f), header.props["modifier"])
            val grid = header.children[0].props
            // The grid gets all five thumbnails and a size modifier of 320.
            assertEquals(listOf(5, NamedModifier("size", 320f)), listOf((grid["thumbnails"] as List<*>).size, grid["modifier"]))
            // The text column runs caption, headline, caption, body.
            assertEquals(listOf("CAPTION", "HEADLINE", "CAPTION", "BODY"), header.children[1].children.map { it.props["style"].toString() })
        }
    }

    @Test
    fun renderFooter() {
        val footer = FooterState("v1")
        compose({ ScreenSections.renderFooter(footer, it, 0) }) { t ->
            assertTrue(t.awaitUntil(5000) { footer.events.replayCache.isNotEmpty() })
            // The related videos arrive as one list on the footer's events.
            val related = (footer.events.replayCache.single() as List<*>).map { (it as Video).id }
            // The list must be non-empty and must leave out the footer's own video, v1.
            assertTrue(related.isNotEmpty() && "v1" !in related)
        }
    }

    @Test
    fun renderSectionCard() {
        val json = """{"slug":"s1","title":"Rust","subtitle":"sub","thumbnails":["a","b"],"videoCount":7}"""
        // The section sits in a mutable state, so replacing it recomposes the card with the new
        // data.
        val section = States.mutableState(Json.decodeFromString<SectionState>(json))
        val pass = States.mutableState(0)
        val m = BaseModifier.empty
        compose({ c ->
            val s = section.value as SectionState
            c.emit("Text", "text", "pass ${pass.value}")
            // Later passes take the restart block's forced path.
            if (pass.value == 0) ScreenSections.renderSectionCard(s, m, m, c, 0) else SectionCardUpdate(s, m, m, 0, 1).invoke(c, 0)
        }) { t ->
            assertEquals(
                """
                |Layout(measurePolicy=Column[Top, Start], modifier=Modifier)
                |  Card(onClick=%s, modifier=Modifier, enabled=true, shape=RoundedShape(12.0dp, 12.0dp, 12.0dp, 12.0dp), colors={container=%d, focusedContainer=%d}, scale=ScaleFactor(focusedScale=1.05), border={focused=Border(Strokes(width=3.0, color=%d), inset=null)})
                |    Layout(measurePolicy=Box[TopStart, false], modifier=Modifier)
                |      ThumbnailGrid(thumbnails=[a, b], modifier=Modifier)
                |      Text(text=7 videos, style=LABEL, modifier=align(BottomEnd).padding(8.0, 8.0, 8.0, 8.0).background(cc000000, RoundedShape(4.0dp, 4.0dp, 4.0dp, 4.0dp)).padding(6.0, 2.0, 6.0, 2.0))
                |  Text(text=Rust, style=TITLE, modifier=padding(0.0, 10.0, 0.0, 2.0), overflow=Ellipsis, maxLines=2)
                |  Text(text=sub, style=BODY)
                |""".trimMargin().format(t.root.find("Card").props["onClick"], ThemeColors.CARD_BACKGROUND, ThemeColors.CARD_BACKGROUND, ThemeColors.CARD_OUTLINE),
                t.onUiThread { t.root.children[1].dump() }
            )
            // This is the handler captured on the first pass; the checks below compare it by
            // identity.
            val onClick = t.root.find("Card").props["onClick"]
            t.click(t.root.find("Card"))
            // A card click navigates to the playlist route built from the slug.
            assertEquals(listOf("playlist/s1"), controller.backStack)
            pass.value = 1
            // Bumping the pass forces a recomposition with the same section.
            assertTrue(t.awaitUntil(2000) { it.texts().contains("pass 1") })
            // An unchanged section keeps the same click handler through the forced update path.
            assertSame(onClick, t.root.find("Card").props["onClick"])
            // Only the slug changes, from s1 to s2.
            section.value = Json.decodeFromString<SectionState>(json.replace("s1", "s2"))
            // A new slug yields a new handler, and clicking it uses the new route.
            assertTrue(t.awaitUntil(2000) { it.find("Card").props["onClick"] !== onClick })
            t.click(t.root.find("Card"))
            assertEquals("playlist/s2", controller.backStack.last())
        }
    }

    @Test
    fun cardBodies() {
        // The body's [VIDEO] and [LINK] markers render as "▶ this video" and "link", and the
        // timestamp shows only its year.
        val comment = Comment("pg", "2024-05-01T10:00", "Why Lisp", "See [VIDEO] and [LINK]")
        compose({ c ->
            LambdaBody(ScreenSections.featuredCollections[1], 2).invoke(row, c, 0)
            LambdaBody(Video("v1", "Intro"), 6).invoke(row, c, 0)
            LambdaBody(comment, 8).invoke(row, c, 0)
            // The counts are pluralised: 0 comments, 1 comment, 3 comments.
            listOf(0, 1, 3).forEach { n -> LambdaBody(List(n) { comment }, 9).invoke(row, c, 0) }
        }) { t ->
            assertEquals(
                listOf("Deep dives", "One obsession each", "Intro", "@pg", "2024 · in “Why Lisp”", "See ▶ this video and link",
                    "0 comments", "1 comment", "3 comments"),
                t.root.texts().map { it.substringBefore(",").removeSuffix(" from Hacker News") }
            )
            // The first three top-level children are the group, the video card and the comment
            // column, in call order.
            val (group, card, column) = t.root.children
            assertEquals(listOf("TITLE", "CAPTION"), group.children.map { it.props["style"].toString() })
            assertEquals("v1", card.props["video"])
            assertEquals("Column[spacedBy(6.0, Start), Start]", column.props["measurePolicy"].toString())
            // In the comment's first row, child 1 is the time text: one line, ellipsised, at 13
            // sp.
            val time = column.children[0].children[1].props
            assertEquals(listOf("CAPTION(13.0.sp)", "Ellipsis", 1), listOf(time["style"].toString(), time["overflow"], time["maxLines"]))
            // Child 0 of that row is the author, in body style at weight 600.
            assertEquals("BODY(weight 600)", column.children[0].children[0].props["style"].toString())
            // The column's second child is the comment text, with a 21 sp line height.
            assertEquals("BODY(14.0.sp, line 21.0.sp)", column.children[1].props["style"].toString())
        }
    }

    @Test
    fun composedModifiers() {
        // Reading this state inside the content means setting it to 1 recomposes the content once
        // more.
        val pass = States.mutableState(0)
        val results = mutableListOf<List<UiModifier>>()
        val manager = SelectionManager().apply { dragPosition = PackedOffset.of(3f, 5f).packed }
        compose({ c ->
            pass.value
            // Chains the tap gesture body onto an empty modifier; materialize later resolves the
            // chain into concrete elements.
            val tap = Animations.chain(BaseModifier.empty, LambdaBody(GestureTarget { }, 15))
            // The selection body wraps a padding of 4 and adds the magnifier element.
            val selection = LambdaBody(manager, 16).invoke(UiHelpers.paddingAll(BaseModifier.empty, 4f), c, 0) as UiModifier
            // Each pass appends one list, with the tap elements first and the selection elements
            // after them.
            results += Animations.materialize(c, tap).elements() + Animations.materialize(c, selection).elements()
        }) { t ->
            pass.value = 1
            // Two entries mean the first pass plus one recomposed pass.
            assertTrue(t.awaitUntil(2000) { results.size == 2 })
            val (first, second) = results.map { r -> r.map { it as NamedModifier } }
            assertEquals(listOf("pointerInput", "padding", "magnifier"), first.map { it.name })
            // The tap handler and size callback are kept while their inputs stay.
            assertSame(first[0].args[1], second[0].args[1])
            assertSame(first[2].args[1], second[2].args[1])
            (first[2].args[1] as (PackedOffset) -> Unit)(PackedOffset.of(30f, 4f))
            // After the callback gets (30, 4), the position source reads (30, 5): x comes from the
            // callback, while y keeps the 5 set on the manager.
            assertEquals(PackedOffset.of(30f, 5f), (first[2].args[0] as () -> Any?).invoke())
        }
    }
}
