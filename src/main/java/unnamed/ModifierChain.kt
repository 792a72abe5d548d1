// Stand-in for the UI toolkit's combined modifier.
package unnamed

/** Two or more modifier elements in order. */
data class ModifierChain(private val items: List<UiModifier>) : UiModifier {
    override fun elements() = items

    override fun toString() = items.joinToString(".")
}
