/*
 * A serializable comment record holding author, time, context and text strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Comment(
    @JvmField val author: String,
    @JvmField val time: String,
    @JvmField val context: String,
    @JvmField val text: String
)
