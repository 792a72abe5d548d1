/*
 * An empty interface with no members.
 */
package unnamed

interface PointerScope
