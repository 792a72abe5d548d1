// Stand-in for the UI toolkit's text-field drag tracking.
package unnamed

import kotlinx.coroutines.channels.Channel

// Pointer positions arrive through update(); a drag starts at the first one and ends when finish() closes the stream.
class DragTracker {
    var startOffset = 0L
    var position = 0L
    private val updates = Channel<Long>(Channel.UNLIMITED)

    fun update(position: Long, policy: UpdatePolicy) {
        updates.trySend(position)
    }

    fun finish() {
        updates.close()
    }

    suspend fun awaitDrag(onStart: (Long) -> Unit, onEnd: () -> Unit) {
        try {
            position = updates.receive()
            onStart(startOffset)
            for (next in updates) position = next
        } finally {
            onEnd()
        }
    }
}
