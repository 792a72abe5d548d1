package unnamed

/**
 * Kind 1, the magnifier's centre: the manager's drag position, with x kept at least half the
 * magnifier's width (the size kept in offset) from the left edge so the magnifier stays on screen.
 */
class SelectionLambda(private val manager: SelectionManager, private val offset: MutableValue, private val kind: Byte) : ComposeAction {
    override fun invoke(): Any {
        val drag = PackedOffset(manager.dragPosition)
        return PackedOffset.of(maxOf(drag.x, (offset.value as PackedOffset).x / 2), drag.y)
    }
}
