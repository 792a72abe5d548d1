package unnamed

import androidx.compose.runtime.MutableState

/**
 * Kind 1, the magnifier's centre: the manager's drag position, with x kept at least half the
 * magnifier's width (the size kept in offset) from the left edge so the magnifier stays on screen.
 */
class SelectionLambda(private val manager: SelectionManager, private val offset: MutableState<Any?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        val drag = PackedOffset(manager.dragPosition)
        return PackedOffset.of(maxOf(drag.x, (offset.value as PackedOffset).x / 2), drag.y)
    }
}
