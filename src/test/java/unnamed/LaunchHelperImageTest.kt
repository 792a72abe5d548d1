/*
 * Runs under Robolectric so that real Android Bitmap, Drawable, Matrix, Parcel and Spanned objects
 * can be built and inspected. It covers applying bitmap transformations to a decode result,
 * turning drawables into sized bitmaps, converting between a 4x4 column-major array and a 3x3
 * Matrix, and turning styled text into clip data. In that clip data each span becomes an
 * Annotation holding its style fields as a Base64 parcel.
 */
package unnamed

import android.content.res.Resources
import android.graphics.*
import android.graphics.drawable.*
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class LaunchHelperImageTest {
    private val h = LaunchHelper.Companion
    private fun bitmap(w: Int, ht: Int) = Bitmap.createBitmap(w, ht, Bitmap.Config.ARGB_8888)

    @Test
    fun loadBitmapCoroutine() {
        val options = DecodeOptions(RuntimeEnvironment.getApplication(), null, null, SizePrecision.INEXACT)
        fun load(o: DecodeOutcome, vararg extras: Pair<OptionKey, Any?>) =
            h.loadBitmapCoroutine(o, RequestExtras(mapOf(*extras)), options, SharedKeys, Continuation(EmptyCoroutineContext) {})
        val outcome = DecodeOutcome(BitmapImageData(bitmap(10, 10)), false, null, "k")
        // With no transformations in the extras, the same outcome object comes back.
        assertSame(outcome, load(outcome))
        val half = BitmapTransformation { b, _ -> Bitmap.createScaledBitmap(b, b.width / 2, b.height / 2, false) }
        // The second argument each transformation receives is the same size object that was passed
        // to loadBitmapCoroutine.
        val crop = BitmapTransformation { b, size -> assertSame(SharedKeys, size); Bitmap.createBitmap(b, 0, 0, 10, b.height) }
        // Transformations run in list order: 40x30 halves to 20x15, then the crop keeps 10
        // columns, giving 10x15 with the key unchanged.
        val done = load(DecodeOutcome(BitmapImageData(bitmap(40, 30)), false, null, "k"), ExtraKeys.transformations to listOf(half, crop))!!
        val out = (done.image as BitmapImageData).bitmap
        assertEquals(listOf(10, 15, "k"), listOf(out.width, out.height, done.key))
        // A null entry in the transformation list throws rather than being skipped.
        assertThrows(NullPointerException::class.java) { load(outcome, ExtraKeys.transformations to listOf(null)) }
        val drawn = DecodeOutcome(object : ImageData { override fun asDrawable(resources: Resources) = ColorDrawable() }, false, null, null)
        // An image with no bitmap behind it comes back untouched when bitmap conversion is turned
        // off, even with transformations listed.
        assertSame(drawn, load(drawn, ExtraKeys.transformations to listOf(half), ExtraKeys.allowBitmapConversion to false))
    }

    @Test
    fun drawableToBitmap() {
        val src = bitmap(200, 100)
        val d = BitmapDrawable(RuntimeEnvironment.getApplication().resources, src)
        // With the last flag set, the BitmapDrawable's own bitmap is reused.
        assertSame(src, h.drawableToBitmap(d, null, null, null, null, true))
        // Under FILL the 200x100 source already covers 100x100 and is reused, while FIT scales by
        // the smaller ratio, 0.5, down to 100x50.
        assertSame(src, h.drawableToBitmap(d, null, TargetSize(100, 100), ScaleMode.FILL, null, false))
        val fit = h.drawableToBitmap(d, null, TargetSize(100, 100), ScaleMode.FIT, null, false)
        assertEquals(listOf(100, 50), listOf(fit.width, fit.height))
        val color = ColorDrawable(Color.RED).apply { setBounds(1, 2, 3, 4) }
        // A drawable with no intrinsic size falls back to 512x512 whatever its bounds.
        h.drawableToBitmap(color, null, null, null, null, false).run { assertEquals(listOf(512, 512), listOf(width, height)) }
        // HARDWARE is replaced by ARGB_8888, and a target giving only a width of 64 yields 64x64
        // for this sizeless drawable.
        val out = h.drawableToBitmap(color, Bitmap.Config.HARDWARE, TargetSize(64, null), ScaleMode.FIT, TargetSize(4096, 4096), false)
        assertEquals(listOf(64, 64, Bitmap.Config.ARGB_8888), listOf(out.width, out.height, out.config))
        // The drawable's own bounds are restored after it has been drawn into the bitmap.
        assertEquals(Rect(1, 2, 3, 4), color.bounds)
    }

    @Test
    fun matrixValues() {
        val m = Matrix()
        val columns = floatArrayOf(2f, 0f, 0f, 0f, 0f, 3f, 0f, 0f, 0f, 0f, 1f, 0f, 5f, 7f, 0f, 1f)
        val given = columns.copyOf()
        // The input is a column-major 4x4 with scales 2 and 3 on the diagonal and translations 5
        // and 7 in the last column; these land at Matrix slots 0, 4, 2 and 5.
        h.transposeMatrixValues(m, columns)
        assertArrayEquals(floatArrayOf(2f, 0f, 5f, 0f, 3f, 7f, 0f, 0f, 1f), FloatArray(9).also { m.getValues(it) }, 0f)
        // The source array is read but left unchanged.
        assertArrayEquals(given, columns, 0f)
        val back = FloatArray(16)
        // The reverse conversion fills a 16-slot column-major array and gives back the original
        // values.
        h.toColumnMajorValues(Matrix().apply { setScale(2f, 3f); postTranslate(5f, 7f) }, back)
        assertArrayEquals(given, back, 0f)
    }

    @Test
    fun toClipData() {
        val rich = TextSpanStyle(SpanForeground(0x0000FF00L), fontSize = 0x1_41500000L, shadow = SpanShadow(16, 0x3F800000_40000000L, 3f))
        val styled = StyledText("Hello world", listOf(StyledRange(TextSpanStyle(fontWeight = FontWeight(700)), 0, 5), StyledRange(rich, 6, 11)))
        val text = h.toClipData(styled).clipData.getItemAt(0).text as Spanned
        val (bold, other) = text.getSpans(0, text.length, Annotation::class.java).sortedBy { text.getSpanStart(it) }
        // Each styled range becomes an Annotation under the SpanStyle key over the same range,
        // with flags 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        assertEquals(listOf("androidx.compose.text.SpanStyle", 0, 5, 33), listOf(bold.key, text.getSpanStart(bold), text.getSpanEnd(bold), text.getSpanFlags(bold)))
        // An annotation value is the Base64 of a marshalled Parcel, read from position 0.
        fun parcel(a: Annotation) = Base64.decode(a.value, Base64.DEFAULT).let { Parcel.obtain().apply { unmarshall(it, 0, it.size); setDataPosition(0) } }
        // Each set field is written as a one-byte tag followed by its value, so a style with only
        // a weight holds one tag and 700.
        parcel(bold).run { assertEquals(listOf<Any>(3.toByte(), 700), listOf(readByte(), readInt())) }
        parcel(other).run {
            // Only the set fields appear, in a fixed order: the colour as a long, the font size as
            // two bytes and a float, then the shadow as a long and three floats.
            assertEquals(listOf<Any>(1.toByte(), 0x0000FF00L, 2.toByte(), 1.toByte(), 13f, 12.toByte(), 16L, 1f, 2f, 3f),
                listOf(readByte(), readLong(), readByte(), readByte(), readFloat(), readByte(), readLong(), readFloat(), readFloat(), readFloat()))
        }
        // Text with no spans comes back as the plain string.
        assertEquals("plain", h.toClipData(StyledText("plain")).clipData.getItemAt(0).text)
    }
}
