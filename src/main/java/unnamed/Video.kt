/*
 * A serializable video record in which only id is required; the other fields default to empty
 * strings, zero or null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Video(
    @JvmField val id: String,
    @JvmField val title: String = "",
    @JvmField val thumbnail: String = "",
    @JvmField val area: String = "",
    @JvmField val durationSec: Int = 0,
    @JvmField val viewCount: Long? = null,
    @JvmField val publishedAt: String? = null
)
