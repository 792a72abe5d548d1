// Stand-in for the UI toolkit's suspending pointer-input element: records its keys and block.
package unnamed

data class PointerNode(val keys: Set<*>, val block: SuspendBlock) : UiModifier
