/*
 * Holds option values by OptionKey, and is empty unless a map is given.
 */
package unnamed

class RequestExtras(val values: Map<OptionKey, Any?> = emptyMap())
