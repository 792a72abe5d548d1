/*
 * An empty marker class with no state or behaviour.
 */
package unnamed

class BoundsGuide
