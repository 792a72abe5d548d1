/*
 * A serializable pairing of one video with its list of comments.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class VideoDetails(@JvmField val video: Video, @JvmField val comments: List<Comment>)
