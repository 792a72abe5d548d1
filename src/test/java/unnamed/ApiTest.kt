/*
 * Checks HackerTubeApi against the stub ApiServer: each test makes calls, then compares the
 * results and the path and query of the last request the server recorded. The server starts only
 * when the hackertube.api property is unset, and its address is passed on through that property.
 * The later tests drive FeedPager over PagingSlice sources and over plain fetch lambdas, checking
 * requested offsets and sizes, item counts, exhaustion, recovery from a failed fetch, and that an
 * overlapping load fetches nothing.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubs.ApiServer

class ApiTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // HackerTubeApi reads the address once, so a server another test class started is reused.
            if (System.getProperty("hackertube.api") == null) System.setProperty("hackertube.api", ApiServer.start(0).baseUrl)
        }
    }

    /**
     * Runs a suspend call on HackerTubeApi and blocks the test thread until it returns.
     */
    private fun <T> api(call: suspend HackerTubeApi.() -> T): T = runBlocking { HackerTubeApi.call() }
    private fun ids(videos: List<Video>) = videos.map { it.id }
    /**
     * The request the server recorded last; tests read it right after a call.
     */
    private fun last() = ApiServer.requests.last()

    @Test
    fun browseListsAreas() {
        assertEquals(listOf("ai:AI", "hw:Hardware", "web:Web"), api { fetchBrowse() }.map { "${it.id}:${it.title}" })
    }

    @Test
    fun listByFilterAndByArea() {
        @Suppress("UNCHECKED_CAST")
        val params = ScreenSections.defaultFilters.map { (it as FilterOption).params as Map<String, String> }
        // Makes one fetchList per default filter at offset 1 with page size 3; the last filter's
        // params add nothing to the query.
        val sent = params.map { api { fetchList(it, 1, 3) }; last() }
        assertEquals(listOf("sort=recent&", "dur=xlong&", "gems=1&", "").map { "/api/list?${it}offset=1&n=3" }, sent)
        // The empty dur value is left out of the query, as the next assertion shows.
        assertEquals(3, api { fetchList(mapOf("area" to "hw", "dur" to ""), 2, 3) }.size)
        assertEquals("/api/list?area=hw&offset=2&n=3", last())
    }

    @Test
    fun playlists() {
        val cards = api { fetchPlaylists() }
        assertEquals(listOf("start-here", "ml-basics", "silicon", "browsers", "rust-web"), cards.map { it.slug })
        // The subtitle, the thumbnail count and videoCount are compared as strings in one list.
        assertEquals(listOf("The classics", "4", "5"), cards[0].run { listOf(subtitle, "${thumbnails.size}", "$videoCount") })
        val p = api { fetchPlaylist("silicon") }
        assertEquals(listOf("Down to the silicon", "How the hardware under your code works.", "1743465600"),
            listOf(p.title, p.description, "${p.timestamp}"))
        assertEquals(listOf("v9", "v12", "v15", "v10", "v16"), ids(p.videos))
        assertEquals("https://img.example/v9.jpg", p.videos[0].thumbnail)
        // An unknown slug makes the call throw.
        assertThrows(Exception::class.java) { api { fetchPlaylist("nope") } }
    }

    @Test
    fun feedSendsRatingsSeenAndPage() {
        api { fetchFeed(FeedRequest(listOf("v1"), listOf("v9"), listOf("v2", "v3")), 7, 12, 24) }
        // The seen ids are joined with a comma, which is sent percent-encoded as %2C.
        assertEquals("/api/feed?like=v1&dislike=v9&seen=v2%2Cv3&seed=7&offset=12&n=24", last())
    }

    @Test
    fun searchSendsQuery() {
        assertTrue("rust-web" in api { fetchSearch("Rust") }.map { it.slug })
        assertEquals("/api/search?q=Rust", last())
        // An empty query sends the path with no q parameter.
        api { fetchSearch("") }
        assertEquals("/api/search", last())
    }

    @Test
    fun docsKeepOrderAndEmptySendsNothing() {
        // Unknown ids such as x are dropped, and the requested order is kept.
        assertEquals(listOf("v3", "v1"), ids(api { fetchDocs(listOf("v3", "x", "v1")) }))
        val count = ApiServer.requests.size
        assertEquals(0, api { fetchDocs(emptyList()) }.size)
        // An empty id list returns at once without a request.
        assertEquals(count, ApiServer.requests.size)
    }

    @Test
    fun videoDetailsAndRelated() {
        val d = api { fetchVideo("v9") }
        assertEquals("Building a RISC-V CPU", d.video.title)
        assertEquals(listOf("fpgafan", "lutcount"), d.comments.map { it.author })
        assertEquals("Building a RISC-V CPU", d.comments[0].context)
        assertThrows(Exception::class.java) { api { fetchVideo("nope") } }
        assertTrue(api { fetchRelated("v9") }.isNotEmpty())
        assertEquals("/api/related?vid=v9&n=20", last())
    }

    @Test
    fun pagerOverEachSliceKind() = runBlocking {
        val gems = FeedPager(PagingSlice(mapOf("gems" to "1"), 0))
        gems.loadNextPage()
        // The first page asks for 12 items from offset 0.
        assertEquals("/api/list?gems=1&offset=0&n=12", last())
        gems.loadNextPage()
        // The second page starts at 8, the number the first page returned, and asks for 24.
        assertEquals("/api/list?gems=1&offset=8&n=24", last())
        // Eight items after two loads, with exhausted set, so the second load added no items.
        assertEquals(listOf(8, 1), listOf(gems.items.size, if (gems.exhausted.value) 1 else 0))

        val docs = FeedPager(PagingSlice(listOf("v3", "v1", "v2"), 1))
        docs.loadNextPage()
        val count = ApiServer.requests.size
        docs.loadNextPage()
        assertEquals(listOf("v3", "v1", "v2"), ids(docs.items))
        // After the single fetch for the id list, a further load sends no request.
        assertTrue(docs.exhausted.value && count == ApiServer.requests.size)

        val web = FeedPager(PagingSlice(HackerTubeResult("web", "Web"), 2))
        web.loadNextPage()
        assertEquals("/api/list?area=web&offset=0&n=12", last())
        assertEquals(listOf("v19", "v17", "v23", "v22", "v18", "v21", "v20", "v24"), ids(web.items))
    }

    @Test
    fun pagerRules() = runBlocking {
        val asked = mutableListOf<String>()
        // Three scripted pages: twelve ids, then v12 again with v13, then nothing.
        val pages = ArrayDeque(listOf((1..12).map { "v$it" }, listOf("v12", "v13"), emptyList()))
        val pager = FeedPager { o, n -> asked += "$o+$n"; pages.removeFirst().map { Video(it) } }
        repeat(4) { pager.loadNextPage() }
        // Four loads make only three fetches, because the empty third page sets exhausted.
        assertEquals(listOf("0+12", "12+24", "14+24"), asked)
        // offset counts every returned item, 12 + 2 = 14, while items drops the repeated v12 and
        // holds 13.
        assertEquals(listOf(13, 14), listOf(pager.items.size, pager.offset))
        assertTrue(pager.exhausted.value)

        var fail = true
        // error throws IllegalStateException with the message boom until fail is cleared.
        val failing = FeedPager { _, _ -> if (fail) error("boom") else listOf(Video("a")) }
        failing.loadNextPage()
        assertEquals("boom", failing.errorState.value?.message)
        // A failed load clears loading and leaves offset at 0, so the retry asks from the start
        // again.
        assertTrue(!failing.loading.value && failing.offset == 0)
        fail = false
        failing.loadNextPage()
        // A successful load clears the earlier error.
        assertNull(failing.errorState.value)

        val gate = CompletableDeferred<Unit>()
        var calls = 0
        val slow = FeedPager { _, _ -> calls++; gate.await(); listOf(Video("a")) }
        // UNDISPATCHED runs the first load until it suspends on gate, so the second call starts
        // while the first is still loading.
        val first = launch(start = CoroutineStart.UNDISPATCHED) { slow.loadNextPage() }
        slow.loadNextPage()
        gate.complete(Unit)
        first.join()
        // The overlapping call fetched nothing: one fetch and one item.
        assertEquals(listOf(1, 1), listOf(calls, slow.items.size))
    }
}
