/*
 * A Semaphore with the given number of permits that delegates every call to a kotlinx.coroutines
 * Semaphore.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore

class PermitPool(permits: Int) : Semaphore by Semaphore(permits)
