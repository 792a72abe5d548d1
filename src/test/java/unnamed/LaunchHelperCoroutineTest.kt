/*
 * Tests the coroutine helpers on LaunchHelper, mostly inside runBlocking so that dispatch and
 * thread hops can be seen from one caller thread. The run wrapper passes runWithDispatch the raw
 * continuation, and each result is checked once returning at once and once after a delay. The
 * other tests cover the replay and buffer sizes chosen by the createSharedFlowBuffer flags, the
 * start modes of the job builders, and the order in which dispatchToDelegate passes its arguments
 * on.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.channels.BufferOverflow.SUSPEND
import org.junit.Assert.*
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LaunchHelperCoroutineTest {
    /**
     * runWithDispatch may return the block's value directly or return COROUTINE_SUSPENDED and
     * resume the continuation later; the delay cases below cover the second path.
     */
    private suspend fun run(ctx: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { LaunchHelper.runWithDispatch(ctx, block, it) }

    @Test
    fun runWithDispatchPaths() = runBlocking {
        assertEquals(42, run(EmptyCoroutineContext) { 42 })
        assertEquals(7, run(EmptyCoroutineContext) { delay(10); 7 })
        assertEquals("x", run(CoroutineName("x")) { it.coroutineContext[CoroutineName]!!.name })
        assertEquals(8, run(CoroutineName("y")) { delay(10); 8 })
        // A thread-local element is the block's alone, before and after it suspends.
        val local = ThreadLocal<String>().apply { set("outer") }
        assertEquals("inner", run(local.asContextElement("inner")) { local.get() })
        assertEquals("outer", local.get())
        assertEquals("inner", run(local.asContextElement("inner")) { delay(10); local.get() })
        assertEquals("outer", local.get())
        // Dispatchers.IO runs the block on another thread, yet runBlocking resumes afterwards on
        // this caller thread.
        val caller = Thread.currentThread()
        assertNotSame(caller, run(Dispatchers.IO) { Thread.currentThread() })
        assertSame(caller, Thread.currentThread())
        val e = runCatching { run(Dispatchers.IO) { throw IllegalArgumentException("boom") } }.exceptionOrNull()
        assertEquals("boom", (e as IllegalArgumentException).message)
        var ran = false
        // A context whose Job is already cancelled fails with CancellationException before the
        // block runs.
        assertTrue(runCatching { run(Job().apply { cancel() }) { ran = true } }.exceptionOrNull() is CancellationException)
        assertFalse(ran)
    }

    @Test
    fun createSharedFlowBuffer() {
        // Bit 0 drops replay from 1 to 0 and bit 1 drops the extra buffer from 16 to 0, so flags 0
        // give capacity 1 + 16 = 17 and flags 3 give 0.
        fun b(flags: Int, o: BufferOverflow = SUSPEND) = LaunchHelper.createSharedFlowBuffer(flags, o)!!.let { listOf(it.replay, it.bufferCapacity, it.overflow) }
        assertEquals(listOf(listOf(1, 17, SUSPEND), listOf(0, 16, DROP_OLDEST), listOf(1, 1, SUSPEND), listOf(0, 0, SUSPEND)),
            listOf(b(0), b(1, DROP_OLDEST), b(2), b(3)))
        // DROP_OLDEST with no replay and no buffer is refused by the shared flow's own argument
        // check.
        val e = assertThrows(IllegalArgumentException::class.java) { b(3, DROP_OLDEST) }
        assertEquals("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy DROP_OLDEST", e.message)
        // With replay 1, tryEmit succeeds with no collectors and the value stays in the replay
        // cache.
        val flow = LaunchHelper.createSharedFlowBuffer(0, SUSPEND)!!.apply { tryEmit("a") }
        assertEquals(listOf("a"), flow.replayCache)
    }

    @Test
    fun jobStarts() = runBlocking {
        val list = mutableListOf<Any?>()
        val lazy = LaunchHelper.createFlowWithStart(this, EmptyCoroutineContext, CoroutineStart.LAZY) { list.add("A") }
        // yield lets an eagerly started job run, so an empty list here shows that LAZY waits for
        // join.
        yield()
        assertTrue(lazy is LazyJob && list.isEmpty())
        lazy.join()
        LaunchHelper.createFlowWithStart(this, EmptyCoroutineContext, CoroutineStart.DEFAULT) { list.add("B") }.join()
        assertEquals(listOf("A", "B"), list)
        // Bit 0 clear keeps the context and starts undispatched; flags 3 drop it and dispatch.
        LaunchHelper.createFlowDefault(this, CoroutineName("c"), { list.add(it.coroutineContext[CoroutineName]?.name) }, 0)
        assertEquals("c", list.last())
        LaunchHelper.createFlowDefault(this, CoroutineName("d"), { list.add(it.coroutineContext[CoroutineName]?.name) }, 3)
            .also { assertEquals(3, list.size) }.join()
        assertEquals(listOf("A", "B", "c", null), list)
        // createLazyFlow returns a Deferred, and await yields the block's result.
        assertEquals(42, LaunchHelper.createLazyFlow(this, EmptyCoroutineContext) { 42 }.await())
    }

    @Test
    fun dispatchToDelegate() {
        val helper = LaunchHelper()
        val (s, t, b, r) = listOf(SourceNode(), TargetSpec(), EventBinding(), ModifierResult())
        helper.dispatchToDelegate(s as SourceNode, t as TargetSpec, b as EventBinding, r as ModifierResult)
        assertEquals(listOf(listOf(s, t, b, r)), helper.delegate.handled)
    }
}
