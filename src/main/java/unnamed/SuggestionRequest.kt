/*
 * Bundles the text, a selection span, the platform suggester and one extra value.
 */
package unnamed

class SuggestionRequest(
    val text: String,
    val selection: TextSpan,
    val platform: PlatformSelectionSuggester,
    val extra: Any?,
)
