// Stand-in for the UI toolkit's semantics node: its configuration is a map of semantics keys.
package unnamed

class SemanticsItem(val config: Map<Any, Any?>)
