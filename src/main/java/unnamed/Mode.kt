/*
 * Two orientation values, Vertical and Horizontal.
 */
package unnamed

enum class Mode { Vertical, Horizontal }
