/*
 * Serializable playlist summary holding a slug, title, subtitle and an optional group, which
 * defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SectionState(
    @JvmField val slug: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val group: String? = null
) : PlaylistSummary()
