package unnamed

import kotlinx.coroutines.CoroutineScope

/** The effect of a shown playlist (kind 10, a PlaylistsModel) or list (kind 9, a ListModel): it publishes the value on the model's events. */
class EffectLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (if (kind == 10.toByte()) (second as PlaylistsModel).events else (second as ListModel).events).emit(first)
    }
}
