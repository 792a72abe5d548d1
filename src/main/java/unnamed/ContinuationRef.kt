package unnamed

import kotlin.coroutines.Continuation

typealias ContinuationRef = Continuation<Any?>

fun ContinuationRef.context(): TaskContext = context
