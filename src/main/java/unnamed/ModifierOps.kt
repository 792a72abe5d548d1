// Stand-in for the UI toolkit's drawBehind (withHandler): records the draw handler as a modifier element.
package unnamed

import androidx.compose.runtime.CompositionLocal

object ModifierOps {
    fun withHandler(modifier: UiModifier, handler: (Any?) -> Unit): UiModifier = modifier.chain(NamedModifier("drawBehind", handler))

    @Suppress("UNCHECKED_CAST")
    fun readLocal(locals: LocalMap, key: CompositionLocal<*>): Any? = locals.map[key as CompositionLocal<Any?>]
}
