/*
 * Pulls a feed from a suspending (offset, count) source, one page per loadNextPage call, and
 * publishes the items plus loading, end and error flags as Compose snapshot state.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import java.util.HashSet
import kotlin.coroutines.cancellation.CancellationException

class FeedPager(val source: suspend (Int, Int) -> List<PageItem>) {
    val items = mutableStateListOf<PageItem>()
    val loading = mutableStateOf(false)
    val exhausted = mutableStateOf(false)
    val errorState = mutableStateOf<Throwable?>(null)

    var offset = 0

    suspend fun loadNextPage() {
        // Nothing to do while a page is in flight or after an empty page
        if (loading.value || exhausted.value) return
        loading.value = true
        errorState.value = null
        try {
            val batchSize = if (offset == 0) 12 else 24
            val batch = source.invoke(offset, batchSize)
            // Offset advances by the raw batch size, duplicates included, so after a first page of
            // 12 the next request is (12, 24).
            offset += batch.size
            exhausted.value = batch.isEmpty()
            // HashSet.add returns false for ids already shown or repeated in the batch, so only
            // the first of each id is kept.
            val seenIds = HashSet<String?>(items.map { it.id })
            items.addAll(batch.filter { seenIds.add(it.id) })
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of being stored as an error.
            throw e
        } catch (t: Exception) {
            errorState.value = t
        } finally {
            loading.value = false
        }
    }
}
