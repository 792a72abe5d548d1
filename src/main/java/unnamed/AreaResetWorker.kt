/*
 * Suspends until a ScreenStore lets work continue, by awaiting its holder in ONCE mode or by
 * watching isReady in LOOP mode.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

class AreaResetWorker(
    private val store: ScreenStore,
    private val mode: AreaResetMode,
) {
    suspend fun run() {
        when (mode) {
            AreaResetMode.ONCE -> {
                store.holder.await()
            }
            AreaResetMode.LOOP -> {
                // Collects snapshots of isReady and resumes at the first true value, or at once if
                // it is already true.
                snapshotFlow { store.isReady }
                    .first { it }
                // A pending "area:" target is dropped once the wait is over
                if (store.area?.startsWith("area:") == true) {
                    store.area = null
                    store.reset = true
                }
            }
        }
    }
}
