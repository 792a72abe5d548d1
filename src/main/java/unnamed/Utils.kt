// Stand-in for the UI toolkit's drag-and-tap pointer input (dragInput): records its handlers, keyed by key.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.newCoroutineContext

object Utils {
    /**
     * A missing key yields key.default; a key that is present with a null value yields null, not
     * the default.
     */
    fun extraValue(extras: RequestExtras, key: OptionKey): Any? =
        if (extras.values.containsKey(key)) extras.values[key] else key.default

    fun optionValue(options: DecodeOptions, key: OptionKey): Any? = extraValue(options.extras, key)

    // Merges added into original the way a coroutine builder does: copyable thread-context
    // elements are merged or copied for the child, everything else is plain addition.
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    fun foldContext(original: CoroutineContext, added: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
        // Holds the added elements not yet merged; each one merged with an original element is
        // removed so it is not added twice.
        var leftover = added
        val folded = original.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
            if (element !is CopyableThreadContextElement<*>) return@fold result + element
            val newElement = leftover[element.key]
            if (newElement == null) {
                // When no added element shares the key, a new coroutine gets copyForChild of the
                // element, and any other coroutine gets the element itself.
                result + if (isNewCoroutine) element.copyForChild() else element
            } else {
                leftover = leftover.minusKey(element.key)
                @Suppress("UNCHECKED_CAST")
                result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
            }
        }
        // Added elements that had no original counterpart are copied when copyable, whether or not
        // the coroutine is new.
        leftover = leftover.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
            result + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
        }
        // With plus, leftover elements replace folded ones that have the same key.
        return folded + leftover
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun childContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

    fun dragInput(start: Flow<StartHandler>, key: Any?, onDrag: DragHandler, onStop: StopHandler, onTap: TapHandler): UiModifier =
        NamedModifier("dragInput", start, key, onDrag, onStop, onTap)

    /**
     * Throws ClassCastException when owner is not a ModifierNode.
     */
    fun layoutNodeOf(owner: NodeOwner): TreeNode = (owner as ModifierNode).layoutNode
}
