/*
 * Checks the pure helpers on LaunchHelper.Companion against fixed inputs and exact outputs: view
 * and age text, minute durations, date parsing, wrapped slot writes, buffer copies, packed float
 * comparisons, serializability checks and rounding. Failures are matched by their
 * IllegalArgumentException message through failsWith.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.*
import org.junit.Test
import java.io.Serializable
import java.time.Duration
import java.time.Instant

class LaunchHelperFormatTest {
    private val h = LaunchHelper.Companion

    private fun failsWith(message: String, block: () -> Any?) =
        assertEquals(message, assertThrows(IllegalArgumentException::class.java) { block() }.message)

    @Test
    fun formatViewsAndAge() {
        // publishedAt is an ISO instant the given number of days before now, so a negative count
        // lands in the future.
        fun f(views: Long?, days: Long?) = h.formatViewsAndAge(
            MediaInfo("v", viewCount = views, publishedAt = days?.let { Instant.now().minus(Duration.ofDays(it)).toString() }), " · "
        )
        // Counts of a million or more keep one decimal (1,540,000 gives 1.5M and 3,250,000,000
        // gives 3.3B), while 1,540 rounds to a whole 2K; 45 days read as one month and 730 as two
        // years.
        assertEquals("1.5M views · 1 month ago", f(1_540_000, 45))
        assertEquals("3.3B views · 2 years ago", f(3_250_000_000, 730))
        assertEquals("2K views · 2 weeks ago", f(1_540, 14))
        assertEquals("999 views", f(999, null))
        // A missing part drops both its text and the separator, and a future date reads as today.
        assertEquals("today", f(null, -3))
        assertEquals("", f(null, null))
        // 135 minutes splits into 2 hr 15 min, and a whole hour still shows 0 min.
        assertEquals(listOf("2 hr 15 min", "45 min", "1 hr 0 min"), listOf(135, 45, 60).map { h.formatMinutes(it) })
    }

    @Test
    fun parseDateMillis() {
        // From index 0 with the flag false, the scan stops at 2, the first non-blank; from 2 with
        // the flag true, it passes the colon at 4 and stops at the semicolon at 6.
        assertEquals(listOf(2, 6), listOf(0, 2).map { h.indexOfUnsafeChar("  ab:c;", it, 7, it > 0) })
        fun p(s: String) = h.parseDateMillis(s, s.length)
        assertEquals(1792567680000L, p("Wed, 21 Oct 2026 07:28:00 GMT"))
        // The hyphenated form with a two-digit year is accepted, and so is a form with no weekday.
        assertEquals(784111777000L, p("Sun, 06-Nov-94 08:49:37 GMT"))
        assertEquals(1735689601000L, p("1 JAN 25 00:00:01"))
        // A missing day fails a bare require, and a day past the month's end fails with a message
        // naming the month field moving from 5 to 6.
        failsWith("Failed requirement.") { p("Jun 2021 10:18:14") }
        failsWith("MONTH: 5 -> 6") { p("31 Jun 2021 00:00:00") }
    }

    @Test
    fun slotsBuffersAndFlags() {
        val table = arrayOfNulls<Any?>(8)
        // Indices wrap into the 8-slot table: 13 and -3 both land in slot 5, so "b" overwrites
        // "a", and 0x1_0000_0002 lands in slot 2.
        h.setArraySlot(table, 13L, "a")
        h.setArraySlot(table, -3L, "b")
        h.setArraySlot(table, 0x1_0000_0002L, "c")
        assertArrayEquals(arrayOf(null, null, "c", null, null, "b", null, null), table)
        class Buf(val v: FloatArray) : IndexedBuffer {
            override fun newEmpty() = Buf(FloatArray(v.size))
            override fun size() = v.size
            override fun valueAt(index: Int) = v[index]
            override fun put(value: Float, index: Int) { v[index] = value }
        }
        val src = floatArrayOf(1.5f, -2f, 0.25f)
        assertArrayEquals(src, (h.copyBuffer(Buf(src)) as Buf).v.also { assertNotSame(src, it) }, 0f)
        // Packs the float's raw bits into the high 32 bits and the flag bits into the low ones.
        fun p(f: Float, bits: Long) = (f.toRawBits().toLong() shl 32) or bits
        val pairs = listOf(p(1f, 0) to p(2f, 0), p(2f, 2) to p(1f, 0), p(1f, 2) to p(-1f, 0), p(5f, 0) to p(1f, 1), p(Float.NaN, 0) to p(1f, 0))
        // With no flags 1 sorts before 2, flag 2 on the first value reverses that case, and NaN
        // compares as 0.
        assertEquals(listOf(-1, -1, 1, 1, 0), pairs.map { h.compareValueFlags(it.first, it.second) })
        assertTrue(h.hasFlagOne(3) && !h.hasFlagTwo(1))
    }

    @Test
    fun isSerializableValue() {
        assertTrue(h.isSerializableValue(mutableStateOf("x")) && h.isSerializableValue(mutableStateOf<Any?>(null)))
        assertFalse(h.isSerializableValue(mutableStateOf(Any())))
        // A list holding an unserializable object still passes.
        assertEquals(listOf(true, false, true, false, true), listOf("abc", null, 42, Any(), arrayListOf(Any())).map { h.isSerializableValue(it) })
        // A function object is refused even though it implements Serializable.
        assertFalse(h.isSerializableValue(object : (Int) -> Int, Serializable { override fun invoke(p: Int) = p }))
    }

    @Test
    fun rounding() {
        // Halves round toward positive infinity (2.5 to 3, -2.5 to -2), and out-of-range values
        // clamp to the type's bounds.
        assertEquals(listOf(3, -2, Int.MAX_VALUE, Int.MIN_VALUE), listOf(2.5, -2.5, 3e9, -3e9).map { h.roundToInt(it) })
        assertEquals(listOf(3, -2, Int.MAX_VALUE), listOf(2.5f, -2.5f, 3e9f).map { h.roundFloatToInt(it) })
        assertEquals(listOf(0L, 3L, Long.MAX_VALUE), listOf(-0.5, 2.5, 1e19).map { h.roundDoubleToLong(it) })
        listOf({ h.roundToInt(Double.NaN) }, { h.roundFloatToInt(Float.NaN) }, { h.roundDoubleToLong(Double.NaN) })
            .forEach { failsWith("Cannot round NaN value.", it) }
    }
}
