/*
 * Delegates every mutex call to an inner coroutine mutex. A suspending lock also records its owner
 * afterwards in a volatile field, which the companion's updater can read or swap atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class AsyncLock(private val inner: Mutex = Mutex()) : Mutex by inner {
    @Volatile
    @JvmField
    var owner: Any? = null

    override suspend fun lock(owner: Any?) {
        inner.lock(owner)
        this.owner = owner
    }

    companion object {
        @JvmField
        val OWNER: AtomicReferenceFieldUpdater<AsyncLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(AsyncLock::class.java, Any::class.java, "owner")
    }
}
