// Stand-in for the UI toolkit's Spacer: records a leaf Spacer node carrying the modifier.
package unnamed

object LayoutOps {
    fun emitNode(composer: GroupComposer, modifier: UiModifier) {
        (composer as UiBuilder).emit("Spacer", "modifier", modifier)
    }
}
