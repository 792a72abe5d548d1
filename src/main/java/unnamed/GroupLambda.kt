/*
 * Carries a single byte tag and nothing else.
 */
package unnamed

class GroupLambda(val tag: Byte)
