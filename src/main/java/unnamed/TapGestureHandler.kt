package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.launch

/**
 * Tap detection: a down stores the press position in pressState; the matching up clears it and
 * tells the current target (read through its holder); a consumed change cancels the press.
 */
class TapGestureHandler(private val scope: TaskScope, private val pressState: MutableState<Any?>, private val target: MutableState<Any?>) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.changedToDown() } ?: continue
                down.consume()
                scope.launch { pressState.value = down.position }
                var up = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                while (up != null && !up.changedToUp() && !up.isConsumed) {
                    up = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                }
                scope.launch { pressState.value = null }
                if (up != null && up.changedToUp() && !up.isConsumed) {
                    up.consume()
                    (target.value as GestureTarget).onTap(up.position)
                }
            }
        }
    }
}
