/*
 * Two-value flag for whether a size is exact or inexact.
 */
package unnamed

enum class SizePrecision { EXACT, INEXACT }
