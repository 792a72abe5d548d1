// Stand-in for the platform's text-suggestion service: widens a selection to whole words.
package unnamed

import java.text.BreakIterator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class PlatformSelectionSuggester(val context: CoroutineContext = Dispatchers.Default) : SelectionSuggester {
    fun suggest(request: SuggestionRequest): TextSpan? {
        val words = BreakIterator.getWordInstance()
        words.setText(request.text)
        // Orders the two ends, so a backward selection from 9 to 3 is handled as 3 to 9.
        val start = minOf(request.selection.start, request.selection.end)
        val end = maxOf(request.selection.start, request.selection.end)
        // Each end moves outward to the nearest word boundary; in "hello world" a selection of
        // 2..8 becomes 0..11.
        return TextSpan(
            if (words.isBoundary(start)) start else words.preceding(start),
            if (words.isBoundary(end)) end else words.following(end),
        )
    }
}
