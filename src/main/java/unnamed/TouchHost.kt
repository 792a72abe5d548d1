// Stand-in for the UI toolkit's selectable touch node: keeps the values it was given.
package unnamed

class TouchHost(a: Any?, b: Any?, c: Any?, mode: Mode?, key: Key?, d: Any?, enabled: Boolean, reverse: Boolean) : UiNode() {
    var values: List<Any?> = listOf(a, b, c, mode, key, d, enabled, reverse)
    var updates = 0

    fun updateFields(a: Any?, b: Any?, c: Any?, mode: Mode?, key: Key?, d: Any?, enabled: Boolean, reverse: Boolean) {
        values = listOf(a, b, c, mode, key, d, enabled, reverse)
        updates++
    }
}
