// Stand-in for the UI toolkit's node delegate: records each forwarded event.
package unnamed

class NodeDelegate {
    val handled = mutableListOf<List<Any>>()

    fun handle(source: SourceNode, target: TargetSpec, binding: EventBinding, result: ModifierResult) {
        handled.add(listOf(source, target, binding, result))
    }
}
