/*
 * Loads two pages of the first default filter's feed through the pager and prints each page's new
 * items, stopping if a load leaves an error. It then fetches the playlists, composes a card for
 * the first section in a tree composition and prints that tree's node dump.
 */
package example

import kotlinx.coroutines.runBlocking
import unnamed.EmptyModifier
import unnamed.FeedPager
import unnamed.FilterOption
import unnamed.HackerTubeApi
import unnamed.HostController
import unnamed.PagingSlice
import unnamed.ScreenDensity
import unnamed.ScreenSections
import unnamed.TreeComposition

/** Pages a filter through the pager against the API, then renders one playlist card and prints its node tree. */
fun main() = runBlocking {
    val filter = ScreenSections.defaultFilters[0] as FilterOption
    val pager = FeedPager(PagingSlice(filter.params, 0))
    var shown = 0
    for (page in 1..2) {
        pager.loadNextPage()
        pager.errorState.value?.let { throw it }
        println("Page $page of \"${filter.label}\":")
        // Items below index shown were printed for an earlier page, so only the newly loaded tail
        // prints.
        pager.items.drop(shown).forEach { println("  ${it.id}  ${it.title}") }
        shown = pager.items.size
    }
    val section = HackerTubeApi.fetchPlaylists().first()
    TreeComposition(HostController(), ScreenDensity(1f, 1f)).use { tree ->
        tree.setContent { c -> ScreenSections.renderSectionCard(section, EmptyModifier.INSTANCE, EmptyModifier.INSTANCE, c, 0) }
        print(tree.dump())
    }
}
