/*
 * Wraps one id of any type, and two keys are equal when their ids are equal.
 */
package unnamed

data class Key(val id: Any?)
