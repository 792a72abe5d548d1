// Stand-in for the UI toolkit's magnifier modifier: kind 4 adds a magnifier element holding its centre and size callbacks.
package unnamed

class ModifierLambda(private val center: () -> Any?, private val sizeChanged: (PackedOffset) -> Unit, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any = (modifier as UiModifier).chain(NamedModifier("magnifier", center, sizeChanged))
}
