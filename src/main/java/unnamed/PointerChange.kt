/*
 * Holds a pointer position as a single long field.
 */
package unnamed

class PointerChange(@JvmField val position: Long)
