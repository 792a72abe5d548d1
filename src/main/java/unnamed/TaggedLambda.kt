package unnamed

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi

// A two-argument body chosen by tag. Tag 14 is the fold step "has a copyable thread-context element".
class TaggedLambda(val tag: Byte) : (Any?, Any?) -> Any? {
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    override fun invoke(acc: Any?, element: Any?): Any? = when (tag.toInt()) {
        14 -> (acc as Boolean) || element is CopyableThreadContextElement<*>
        else -> Failures.illegalState("No body for tag $tag")
    }
}
