/*
 * Suspending body that passes the stored request to the platform suggester and returns the span it
 * gives back, which may be null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuggestionTask(
    private val platform: PlatformSelectionSuggester,
    private val request: SuggestionRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TextSpan? {
    override suspend fun invoke(scope: CoroutineScope): TextSpan? = platform.suggest(request)
}
