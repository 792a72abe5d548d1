/*
 * Holds a TaggedLambda and a TaggedAction together as first and second.
 */
package unnamed

class HandlerPair(val first: TaggedLambda, val second: TaggedAction)
