/*
 * A serializable playlist: slug, title, description, a long timestamp, and its videos.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Playlist(
    @JvmField val slug: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val timestamp: Long,
    @JvmField val videos: List<Video>
)
