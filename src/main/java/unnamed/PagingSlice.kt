/*
 * Adapts three input shapes into the (start, count) page source a pager expects, each delegating
 * to FeedApi.
 */
package unnamed

import java.util.Collections

// kind 0 queries with a prepared map, 1 pages through a fixed list, 2 queries by area.
class PagingSlice(val input: Any, val kind: Byte) : suspend (Int, Int) -> List<PageItem> {
    override suspend fun invoke(start: Int, count: Int): List<PageItem> {
        when (kind.toInt()) {
            0 -> {
                return FeedApi
                    .fetchList(input as Map<String, Any?>, start, count)
            }
            1 -> {
                val input = input as List<Any?>
                // Past the list end this yields fewer items or none: 30 entries with start 24 and
                // count 24 fetch 6.
                val sub = input.drop(start).take(count)
                return FeedApi.fetchDocs(sub)
            }
            else -> {
                val input = input as Area
                val pos = Collections.singletonMap<String, Any?>("area", input.id)
                return FeedApi
                    .fetchList(pos, start, count)
            }
        }
    }
}
