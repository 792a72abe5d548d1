/*
 * Wraps one read-only nullable value of any type.
 */
package unnamed

class ValueBox(val value: Any?)
