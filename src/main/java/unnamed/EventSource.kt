package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A model's stream of events; the latest one is replayed to new collectors. */
class EventSource : MutableSharedFlow<Any?> by MutableSharedFlow(replay = 1)
