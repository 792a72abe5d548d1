/*
 * Two scaling choices, FILL and FIT, declared as an enum with no other state.
 */
package unnamed

enum class ScaleMode { FILL, FIT }
