// Stand-in for the UI toolkit's Box: records a Box node carrying the modifier and composes content inside it.
package unnamed

object WrapOps {
    fun wrapContent(modifier: UiModifier, content: ComposableBlock, composer: GroupComposer, changed: Int) {
        val c = composer as UiComposer
        c.startNode("Box", "modifier", modifier)
        content.invoke(c, 0)
        c.endGroup(true)
    }
}
