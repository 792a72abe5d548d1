package unnamed

import androidx.compose.runtime.InternalComposeApi

object EffectOps {
    // DispatchedTask stores plain values or CompletedFailure, so there is no box to open.
    fun unboxState(state: Any?): Any? = state

    @OptIn(InternalComposeApi::class)
    fun runSideEffect(effect: () -> Unit, composer: GroupComposer) = (composer as UiBuilder).delegate.recordSideEffect { effect() }
}
