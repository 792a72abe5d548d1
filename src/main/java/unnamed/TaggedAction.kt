/*
 * Holds a single byte tag and has no behaviour.
 */
package unnamed

class TaggedAction(val tag: Byte)
