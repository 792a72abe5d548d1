// Stand-in for a UI toolkit modifier element whose node calls the callback: records the callback.
package unnamed

data class NodeElement(val callback: NodeCallback) : UiModifier
