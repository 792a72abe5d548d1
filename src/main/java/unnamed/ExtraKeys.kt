/*
 * Declares option keys with their defaults: an empty transformation list, bitmap conversion
 * allowed, and a 4096 by 4096 TargetSize.
 */
package unnamed

object ExtraKeys {
    val transformations = OptionKey(emptyList<Any?>())
    val allowBitmapConversion = OptionKey(true)
    val maxSize = OptionKey(TargetSize(4096, 4096))
}
