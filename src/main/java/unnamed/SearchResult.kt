/*
 * Holds a list of SectionState items, and @Serializable lets kotlinx.serialization encode and
 * decode it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SearchResult(val items: List<SectionState>)
