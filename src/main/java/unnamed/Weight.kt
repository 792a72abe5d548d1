// Stand-in for the UI toolkit's weight modifier (the share of the row's remaining width, filling it).
package unnamed

data class Weight(val weight: Float) : UiModifier
