// Stand-in for the UI toolkit's suspending pointer-input element: records its keys and block.
package unnamed

import kotlinx.coroutines.CoroutineScope

data class PointerNode(val keys: Set<*>, val block: suspend (CoroutineScope) -> Any?) : UiModifier
