// Stand-in for the UI toolkit's empty modifier.
package unnamed

/** The empty modifier: chaining onto it gives the other modifier. */
object BaseModifier : UiModifier {
    val empty: UiModifier
        get() = this

    override fun chain(other: UiModifier): UiModifier = other

    override fun elements(): List<UiModifier> = emptyList()

    override fun toString() = "Modifier"
}
