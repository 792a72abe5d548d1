package unnamed

import kotlin.coroutines.Continuation

/** The screen's loader, in the shape of a merged suspend lambda (two unused captures and its id): it loads the browsable areas. */
class ScreenConfig(arity: Int, completion: Continuation<*>?, kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? = HackerTubeApi.fetchBrowse()
}
