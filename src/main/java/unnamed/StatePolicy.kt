/*
 * Holds one byte tag, fixed at construction, with no other state or behaviour.
 */
package unnamed

class StatePolicy(val tag: Byte)
