/*
 * An empty class with no fields or methods.
 */
package unnamed

class RangeSpec
