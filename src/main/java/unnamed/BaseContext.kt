package unnamed

import kotlin.coroutines.CoroutineContext

typealias BaseContext = CoroutineContext.Element
