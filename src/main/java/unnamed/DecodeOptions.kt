/*
 * A decode's context, size, scale, precision and extras; extras default to new ones.
 */
package unnamed

import android.content.Context

class DecodeOptions(
    val context: Context,
    val size: TargetSize?,
    val scale: ScaleMode?,
    val precision: SizePrecision,
    val extras: RequestExtras = RequestExtras()
)
