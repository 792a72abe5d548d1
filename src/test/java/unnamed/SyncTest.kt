/*
 * Exercises several coroutine and sync helpers. It checks how AreaResetWorker waits in each mode,
 * the shared defaults, and how SegmentFactory links segments. It checks that SuspendHelper.emitAll
 * finishes through a raw continuation. It also checks how LambdaBody acts on a failure sink, a
 * lock and a permit pool.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncTest {
    @Test
    fun areaResetWaitsThenDropsOnlyAreaTargets() = runBlocking<Unit> {
        val once = ScreenStore()
        // In ONCE mode the worker stays suspended until store.holder is completed.
        val onceJob = launch { AreaResetWorker(once, AreaResetMode.ONCE).run() }
        yield()
        assertFalse(onceJob.isCompleted)
        once.holder.complete(Unit)
        onceJob.join()

        val store = ScreenStore().apply { area = "area:ai" }
        val job = launch { AreaResetWorker(store, AreaResetMode.LOOP).run() }
        // In LOOP mode, setting isReady is not enough. The job only ends after
        // Snapshot.sendApplyNotifications publishes that global-snapshot write, and then it clears
        // the "area:ai" area and sets reset.
        yield()
        store.isReady = true
        yield()
        assertFalse(job.isCompleted)
        Snapshot.sendApplyNotifications()
        job.join()
        assertNull(store.area)
        assertTrue(store.reset)

        // The test expects an area such as "topic:x" to survive even when ready. run is called
        // directly here, so it must return without waiting.
        val other = ScreenStore().apply { area = "topic:x"; isReady = true }
        AreaResetWorker(other, AreaResetMode.LOOP).run()
        assertEquals("topic:x", other.area)
        assertFalse(other.reset)
    }

    @Test
    fun sharedDefaultsAndSegments() {
        assertTrue(SharedDefaults.defaults is DefaultState)
        val prev = SemaphoreSegment(4, null, 0)
        // The factory is called with id 5 and a previous segment. It yields a segment with that
        // id, linked back to prev, with zero pointers.
        val seg = SegmentFactory.createSegmentFn.invoke(5L, prev) as SemaphoreSegment
        assertEquals(5L, seg.id)
        assertSame(prev, seg.prev)
        assertEquals(0, seg.pointers)
    }

    @Test
    fun emitAllResumesThroughResultContinuation() = runBlocking<Unit> {
        val got = ArrayList<Any?>()
        val cache = CacheEntry()
        val collector = object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) { got += value }
        }
        val source = flow<Any?> { emit(1); yield(); emit(2); yield(); emit(3) }
        // The source yields between its three emits, so emitAll may suspend. Either way the final
        // result must be Unit, and cache ends holding 3, the last value emitted.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { SuspendHelper.emitAll(collector, cache, source, it) }
        assertSame(Unit, result)
        assertEquals(listOf(1, 2, 3), got)
        assertEquals(3, cache.value)
    }

    @Test
    fun cancellationHooksReportUnlockAndRelease() = runBlocking<Unit> {
        val failures = ArrayList<Throwable>()
        val boom = IllegalStateException("boom")
        // With a FailureSink and tag 5, the body hands its first argument to the sink and returns
        // Unit.
        assertSame(Unit, LambdaBody(FailureSink { failures += it }, 5.toByte()).invoke(boom, null, null))
        assertEquals(listOf(boom), failures)

        val lock = AsyncLock()
        lock.lock("someone")
        assertEquals("someone", lock.owner)
        // With an AsyncLock the body unlocks whatever its arguments are. A second call on the now
        // free lock throws "This mutex is not locked".
        LambdaBody(lock, null).invoke(1, 2, 3)
        assertNull(lock.owner)
        assertFalse(lock.isLocked)
        assertEquals("This mutex is not locked", assertThrows(IllegalStateException::class.java) { LambdaBody(lock, null).invoke(1, 2, 3) }.message)

        val pool = PermitPool(2)
        pool.acquire()
        // With a PermitPool and tag 14 the body releases one permit, taking 1 back to 2. A further
        // release would pass the limit of 2, so it throws.
        LambdaBody(pool, 14.toByte()).invoke(null, null, null)
        assertEquals(2, pool.availablePermits)
        assertThrows(IllegalStateException::class.java) { LambdaBody(pool, 14.toByte()).invoke(null, null, null) }
    }
}
