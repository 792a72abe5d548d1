package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Kind 8: keeps running while its group is composed and clears the press state when it leaves, so a press never outlives the group. */
class StateLambda(private val state: MutableState<Any?>, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            state.value = null
        }
    }
}
