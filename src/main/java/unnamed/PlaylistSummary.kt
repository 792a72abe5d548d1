/*
 * An open, serializable base with thumbnails and a video count, which default to empty and zero.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
open class PlaylistSummary(
    @JvmField val thumbnails: List<String> = emptyList(),
    @JvmField val videoCount: Int = 0
)
