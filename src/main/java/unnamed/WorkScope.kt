package unnamed

import kotlinx.coroutines.CoroutineScope

typealias WorkScope = CoroutineScope
