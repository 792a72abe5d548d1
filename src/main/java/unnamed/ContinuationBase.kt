package unnamed

import kotlin.coroutines.Continuation

typealias ContinuationBase = Continuation<Any?>
