/*
 * Wraps a platform ClipData so it can be passed around as one value.
 */
package unnamed

import android.content.ClipData

class ClipEntryWrapper(val clipData: ClipData)
