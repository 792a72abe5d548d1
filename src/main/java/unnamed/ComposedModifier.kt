// Stand-in for the UI toolkit's composed modifier.
package unnamed

/** An element whose modifier is built by a composable factory when the chain is materialized. */
data class ComposedModifier(@JvmField val factory: (Any?, Any?, Any?) -> Any?) : UiModifier {
    override fun toString() = "composed($factory)"
}
