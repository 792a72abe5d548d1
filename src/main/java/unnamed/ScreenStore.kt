/*
 * Holds a screen's shared state: a deferred that completes once, plus a ready flag, a nullable
 * area and a reset flag in snapshot state.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CompletableDeferred

class ScreenStore {
    val holder = CompletableDeferred<Unit>()
    var isReady by mutableStateOf(false)
    var area by mutableStateOf<String?>(null)
    var reset by mutableStateOf(false)
}
