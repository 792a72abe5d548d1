/*
 * A two-value enum, ONCE and LOOP, with no behaviour of its own.
 */
package unnamed

enum class AreaResetMode { ONCE, LOOP }
