/*
 * Empty class with no fields or behaviour.
 */
package unnamed

class SourceState
