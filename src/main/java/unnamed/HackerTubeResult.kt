/*
 * A serializable id and title pair; FilterChipsLambda keys each chip by the id and shows the
 * title.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class HackerTubeResult(@JvmField val id: String, @JvmField val title: String)
