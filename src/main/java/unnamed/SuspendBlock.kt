package unnamed

import kotlinx.coroutines.CoroutineScope

typealias SuspendBlock = suspend (CoroutineScope) -> Any?
