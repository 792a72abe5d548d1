/*
 * Forwards list and document queries to HackerTubeApi after converting their arguments.
 */
package unnamed

// Adapts PagingSlice's untyped queries to HackerTubeApi.
object FeedApi {
    /**
     * Each filter value becomes its string form, and a null value is sent as an empty string.
     */
    suspend fun fetchList(filters: Map<String, Any?>, offset: Int, limit: Int): List<PageItem> =
        HackerTubeApi.fetchList(filters.mapValues { it.value?.toString() ?: "" }, offset, limit)

    /**
     * Each id is cast to VideoId, so an element of another type throws ClassCastException.
     */
    suspend fun fetchDocs(vids: List<Any?>): List<PageItem> = HackerTubeApi.fetchDocs(vids.map { it as VideoId })
}
