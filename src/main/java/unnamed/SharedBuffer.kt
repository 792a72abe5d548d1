package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

// A shared flow with replay and a total buffer of bufferCapacity (replay included).
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedBuffer(val replay: Int, val bufferCapacity: Int, val overflow: BufferOverflow) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, bufferCapacity - replay, overflow)
