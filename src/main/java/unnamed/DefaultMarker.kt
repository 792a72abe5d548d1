/*
 * An empty class with no state, usable only by identity.
 */
package unnamed

class DefaultMarker
