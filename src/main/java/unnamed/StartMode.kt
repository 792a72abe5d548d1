package unnamed

import kotlinx.coroutines.CoroutineStart

typealias StartMode = CoroutineStart
