/*
 * Holds a set of unrelated helpers in a companion object. They convert between 3x3 and 4x4 matrix
 * arrays, format view counts, ages, minutes and dates, and encode styled text into clip data.
 * Other helpers rasterize and transform bitmaps, switch or launch coroutine contexts, and emit
 * Compose groups with restart scopes. Several helpers build on others: drawableToBitmap feeds
 * loadBitmapCoroutine and rounds with roundToInt, parseDateMillis tokenizes with
 * indexOfUnsafeChar, compareValueFlags reads packed longs through asFloatOne and the two flag
 * checks, and isSerializableValue checks against the shared serializableTypes array. The instance
 * side only forwards events to one NodeDelegate.
 */
package unnamed

import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.LocaleList
import java.io.Serializable
import java.time.Duration
import java.time.Instant
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import sun.misc.Unsafe

class LaunchHelper {
    /**
     * Created once per LaunchHelper and reused for every dispatchToDelegate call, so any state
     * NodeDelegate keeps lasts as long as this helper.
     */
    val delegate = NodeDelegate()

    /**
     * Passes all four arguments to the delegate unchanged and in the same order; nothing is
     * checked or returned here.
     */
    fun dispatchToDelegate(source: SourceNode, target: TargetSpec, binding: EventBinding, result: ModifierResult) {
        delegate.handle(source, target, binding, result)
    }

    companion object {
        val defaultMarker = DefaultMarker()
        /**
         * These three ComposableBlock constants share the same shape: a fixed key, false, and a
         * GroupLambda that differs only by its tag byte.
         */
        val lnHashedZero = ComposableBlock(1996827024, false, GroupLambda(2.toByte()))
        val lnHashedOne = ComposableBlock(2043563928, false, GroupLambda(3.toByte()))
        val lnHashedTwo = ComposableBlock(105024631, false, GroupLambda(4.toByte()))
        /**
         * The whitelist that isSerializableValue tests with Class.isInstance, so implementers and
         * subclasses of these types also match.
         */
        val serializableTypes = arrayOf<Class<*>>(
            Serializable::class.java,
            Parcelable::class.java,
            String::class.java,
            SparseArray::class.java,
            Binder::class.java,
            Size::class.java,
            SizeF::class.java
        )
        val trueBoolState = ValueBox(true)
        val emptyStateSpec = StatePolicy(0.toByte())
        val emptyTraceArray: Array<StackTraceElement> = emptyArray()
        val pairedHandlers = HandlerPair(TaggedLambda(24.toByte()), TaggedAction(15.toByte()))
        /**
         * Sentinel object with its own identity, so it can be told apart from a real stored value,
         * including null.
         */
        val noValueMarker = NamedSymbol("NO_VALUE", 1.toByte())
        val noStackTrace: Array<StackTraceElement> = emptyArray()
        val interactionHelper = InteractionState()

        /**
         * The key is masked with size - 1 rather than taken modulo, which matches modulo only for
         * power-of-two sizes: with size 8, key 13 gives 13 and 7 = 5.
         */
        fun setArraySlot(table: Array<Any?>, key: Long, value: Any?) {
            val index = key.toInt() and (table.size - 1)
            table[index] = value
        }

        // Loads a column-major 4x4 array into the 3x3 matrix, then restores the array's first nine values.
        fun transposeMatrixValues(matrix: Matrix, result: FloatArray) {
            val v0 = result[0]
            val v1 = result[1]
            val v2 = result[2]
            val v3 = result[3]
            val v4 = result[4]
            val v5 = result[5]
            val v6 = result[6]
            val v7 = result[7]
            val v8 = result[8]
            val v12 = result[12]
            val v13 = result[13]
            val v15 = result[15]
            result[0] = v0
            result[1] = v4
            result[2] = v12
            result[3] = v1
            result[4] = v5
            result[5] = v13
            result[6] = v3
            result[7] = v7
            result[8] = v15
            // setValues reads only the first nine entries as a row-major 3x3, which is why the 4x4
            // values are packed into 0 to 8 just before this call.
            matrix.setValues(result)
            result[0] = v0
            result[1] = v1
            result[2] = v2
            result[3] = v3
            result[4] = v4
            result[5] = v5
            result[6] = v6
            result[7] = v7
            result[8] = v8
        }

        // Expands the 3x3 matrix into a column-major 4x4 array.
        fun toColumnMajorValues(matrix: Matrix, result: FloatArray) {
            // getValues fills entries 0 to 8 in row-major order; the copies below must be taken
            // before any entry is overwritten.
            matrix.getValues(result)
            val v0 = result[0]
            val v1 = result[1]
            val v2 = result[2]
            val v3 = result[3]
            val v4 = result[4]
            val v5 = result[5]
            val v6 = result[6]
            val v7 = result[7]
            val v8 = result[8]
            // Row-major entry r*3+c moves to column-major slot c*4+r, with the third row and
            // column shifted to the fourth. For example, the translation at index 2 lands at 12,
            // and the unused z row and column become identity (slot 10 is 1).
            result[0] = v0
            result[1] = v3
            result[2] = 0f
            result[3] = v6
            result[4] = v1
            result[5] = v4
            result[6] = 0f
            result[7] = v7
            result[8] = 0f
            result[9] = 0f
            result[10] = 1f
            result[11] = 0f
            result[12] = v2
            result[13] = v5
            result[14] = 0f
            result[15] = v8
        }

        /**
         * Builds a string such as "1.5M views · 3 weeks ago" from whichever of the two parts is
         * present. It returns an empty string when both view count and publish time are null.
         */
        fun formatViewsAndAge(info: MediaInfo, separator: String): String {
            // Examples: 2_000_000_000 formats as "2.0", and the ".0" is dropped to give "2B
            // views"; 1_500_000 gives "1.5M views"; 1_499 gives round(1.499) = 1, so "1K views";
            // 999 stays "999 views".
            val views = info.viewCount?.toLong()?.let { viewCount ->
                when {
                    viewCount >= 1_000_000_000L -> "%.1f".format(Locale.US, viewCount / 1E9).let { if (it.endsWith(".0")) it.dropLast(2) else it } + "B views"
                    viewCount >= 1_000_000L -> "%.1f".format(Locale.US, viewCount / 1E6).let { if (it.endsWith(".0")) it.dropLast(2) else it } + "M views"
                    viewCount >= 1_000L -> "${Math.round(viewCount / 1000.0)}K views"
                    else -> "$viewCount views"
                }
            }

            val age = info.publishedAt?.let {
                // Instant.parse accepts only ISO-8601 instants and throws DateTimeParseException
                // otherwise. toDays truncates, so 47 hours counts as 1 day.
                val diffInDays = Duration.between(Instant.parse(it), Instant.now()).toDays()
                val units = listOf(
                    Pair(365L, "year"),
                    Pair(30L, "month"),
                    Pair(7L, "week"),
                    Pair(1L, "day")
                )
                // The first unit whose quotient is at least 1 wins. For 70 days, years give 0 and
                // months give 2, so the result is "2 months ago". Zero days or a future time
                // leaves every quotient at or below 0 and yields "today".
                units
                    .map { unit -> Pair(diffInDays / unit.first, unit.second) }
                    .firstOrNull { entry -> entry.first >= 1L }
                    ?.let { entry ->
                        val count = entry.first
                        "$count ${entry.second}${if (count > 1L) "s" else ""} ago"
                    }
                    ?: "today"
            }

            // Null parts are dropped, so the separator only appears when both parts exist.
            return listOfNotNull(views, age).joinToString(separator)
        }

        /**
         * Copies styled text to a plain-text ClipData. Each span style is serialized into a
         * Parcel, Base64-encoded and attached as an Annotation over the span's range. Each field
         * is written only when set, preceded by its own tag byte from 1 to 12, so a reader must
         * dispatch on those tags in the same order.
         */
        fun toClipData(styled: StyledText): ClipEntryWrapper {
            // With null or empty spans, the raw text goes into the clip without any annotations.
            val spans = styled.spanStyles ?: EmptyItems.INSTANCE
            var text: CharSequence = styled.text
            if (spans.isNotEmpty()) {
                val spannable = SpannableString(text)
                val encoder = TaggedEncoder(13.toByte(), false)
                encoder.parcel = Parcel.obtain()
                for (index in 0 until spans.size) {
                    val range = spans[index]
                    val style = range.item as TextSpanStyle
                    val start = range.start
                    val end = range.end
                    (encoder.parcel as Parcel).recycle()
                    encoder.parcel = Parcel.obtain()
                    val background = style.background
                    val letterSpacing = style.letterSpacing
                    val fontSize = style.fontSize
                    val color = style.foreground.color()
                    val unspecifiedColor = ColorValues.unspecified
                    // The foreground color is compared against the unspecified color so that
                    // default colors are skipped. The later background check reuses the same
                    // unspecified value.
                    if (!ColorCompare.same(color, unspecifiedColor)) {
                        encoder.writeByte(1)
                        (encoder.parcel as Parcel).writeLong(style.foreground.color())
                    }
                    val unspecifiedUnit = UnitValues.unspecified
                    if (!UnitValues.same(fontSize, unspecifiedUnit)) {
                        encoder.writeByte(2)
                        encoder.writeUnit(fontSize)
                    }
                    val fontWeight = style.fontWeight
                    if (fontWeight != null) {
                        encoder.writeByte(3)
                        (encoder.parcel as Parcel).writeInt(fontWeight.weight)
                    }
                    val fontStyle = style.fontStyle
                    if (fontStyle != null) {
                        val styleValue = fontStyle.value
                        encoder.writeByte(4)
                        // Writes 1 only when the style value is exactly 1, and 0 for every other
                        // value.
                        encoder.writeByte((if (styleValue != 0 && styleValue == 1) 1 else 0).toByte())
                    }
                    val fontSynthesis = style.fontSynthesis
                    if (fontSynthesis != null) {
                        encoder.writeByte(5)
                        // Maps synthesis values to compact tags: 0→0, 65535→1, 1→2, 2→3. Any other
                        // value also encodes as 0.
                        val synthesisTag = when (fontSynthesis.value) {
                            0 -> 0
                            65535 -> 1
                            1 -> 2
                            2 -> 3
                            else -> 0
                        }
                        encoder.writeByte(synthesisTag.toByte())
                    }
                    val featureSettings = style.fontFeatureSettings
                    if (featureSettings != null) {
                        encoder.writeByte(6)
                        (encoder.parcel as Parcel).writeString(featureSettings)
                    }
                    if (!UnitValues.same(letterSpacing, unspecifiedUnit)) {
                        encoder.writeByte(7)
                        encoder.writeUnit(letterSpacing)
                    }
                    val baselineShift = style.baselineShift
                    if (baselineShift != null) {
                        encoder.writeByte(8)
                        encoder.writeFloat(baselineShift.multiplier)
                    }
                    val transform = style.geometricTransform
                    if (transform != null) {
                        encoder.writeByte(9)
                        encoder.writeFloat(transform.scaleX)
                        encoder.writeFloat(transform.skewX)
                    }
                    if (!ColorCompare.same(background, unspecifiedColor)) {
                        encoder.writeByte(10)
                        (encoder.parcel as Parcel).writeLong(background)
                    }
                    val decoration = style.decoration
                    if (decoration != null) {
                        encoder.writeByte(11)
                        (encoder.parcel as Parcel).writeInt(decoration.mask)
                    }
                    val shadow = style.shadow
                    if (shadow != null) {
                        encoder.writeByte(12)
                        (encoder.parcel as Parcel).writeLong(shadow.color)
                        val offset = shadow.offset
                        // The packed offset is split into two floats: first the high 32 bits, then
                        // the low 32 bits, each read back from its raw bits.
                        encoder.writeFloat(Float.fromBits((offset shr 32).toInt()))
                        encoder.writeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                        encoder.writeFloat(shadow.blurRadius)
                    }
                    // Base64.DEFAULT inserts line breaks into longer output, and a decoder must
                    // accept them.
                    val encoded = Base64.encodeToString((encoder.parcel as Parcel).marshall(), Base64.DEFAULT)
                    val annotation = Annotation("androidx.compose.text.SpanStyle", encoded)
                    // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the
                    // range does not extend the annotation.
                    spannable.setSpan(annotation, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                text = spannable
            }
            return ClipEntryWrapper(ClipData.newPlainText("plain text", text))
        }

        /**
         * Applies the request's bitmap transformations to a decoded image. The outcome is returned
         * untouched when no transformations exist, or when the image is not a bitmap and
         * conversion is not allowed. Otherwise the result is a new DecodeOutcome holding the
         * transformed bitmap, with the other fields copied over.
         */
        fun loadBitmapCoroutine(
            outcome: DecodeOutcome,
            extras: RequestExtras,
            options: DecodeOptions,
            size: SharedKeys,
            continuation: Continuation<Any?>
        ): DecodeOutcome? {
            val transformations = Utils.extraValue(extras, ExtraKeys.transformations) as List<*>
            if (transformations.isEmpty()) {
                return outcome
            }
            val image = outcome.image
            val isBitmap = image is BitmapImageData
            if (!isBitmap && !(Utils.extraValue(extras, ExtraKeys.allowBitmapConversion) as Boolean)) {
                return outcome
            }
            var reusable: Bitmap? = null
            if (isBitmap) {
                val current = image.bitmap
                // A bitmap with a null config is treated as ARGB_8888 when checking whether it can
                // be used directly.
                val config = current.config ?: Bitmap.Config.ARGB_8888
                if (BitmapSupport.supportedConfigs.contains(config)) {
                    reusable = current
                }
            }
            // Rasterizes the image only when its own bitmap cannot be reused. Options supply the
            // config, target size, scale, max size and whether inexact sizing is allowed.
            var bitmap = reusable ?: drawableToBitmap(
                CommonOps.toDrawable(image, options.context.resources),
                Utils.optionValue(options, OptionKeys.bitmapConfig) as Bitmap.Config?,
                options.size,
                options.scale,
                Utils.optionValue(options, ExtraKeys.maxSize) as TargetSize?,
                options.precision == SizePrecision.INEXACT
            )
            // Transformations run in list order, and each receives the previous one's output. A
            // null entry throws NullPointerException and abandons the whole result.
            for (index in 0 until transformations.size) {
                if (transformations[index] != null) {
                    bitmap = (transformations[index] as BitmapTransformation).transform(bitmap, size)
                    continue
                }
                throw NullPointerException()
            }
            return DecodeOutcome(BitmapImageData(bitmap), outcome.flag, outcome.source, outcome.key)
        }

        /**
         * Runs a block under a merged context and picks one of three paths. If the merged context
         * equals the caller's, the block starts at once in this thread. If only the interceptor
         * differs, the block is dispatched and the method may return COROUTINE_SUSPENDED.
         * Otherwise the block starts at once with the thread context swapped in.
         */
        fun runWithDispatch(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? {
            val current = continuation.context
            // The fold result decides between plain context addition and the custom merge through
            // Utils.foldContext.
            val combined = if (!(context.fold(false, TaggedLambda(14.toByte())) as Boolean)) {
                current + context
            } else {
                Utils.foldContext(current, context, false)
            }
            // Checked before any path starts, so a block never begins under a context that
            // ResultOps.ensureActive rejects.
            ResultOps.ensureActive(combined)
            if (combined === current) {
                val coroutine = ScopedCoroutine(continuation, combined)
                return StartHelpers.startUndispatched(coroutine, true, coroutine, block)
            }
            val key = SharedKeys.interceptorKey
            // The interceptors are compared by equality, not identity. A different interceptor
            // means the block must resume on another dispatcher.
            if (!SharedOps.areEqual(combined[key], current[key])) {
                val task = DispatchedTask(continuation, combined)
                try {
                    SharedOps.resumeWithUnit(
                        ContinuationOps.intercepted(ContinuationOps.createTask(task, task, block)),
                        Unit
                    )
                } catch (e: Throwable) {
                    // A WrappedFailure is unwrapped first, so that the task and the caller both
                    // see the underlying exception.
                    var failure = e
                    if (failure is WrappedFailure) {
                        failure = failure.original
                    }
                    task.resumeWith(ResultOps.failureOf(failure))
                    throw failure
                }
                // Marks the task as suspended unless it already completed.
                var unsafe: Unsafe
                var offset: Long
                // Decision protocol: 0 means undecided. A successful swap from 0 to 1 marks a
                // suspension. A value of 2 means the block already finished, so its result is
                // returned or its failure thrown directly. Any other value is reported as an
                // illegal state.
                do {
                    unsafe = UnsafeAccess.unsafe
                    offset = DispatchedTask.decisionOffset
                    val decision = unsafe.getIntVolatile(task, offset)
                    if (decision != 0) {
                        if (decision == 2) {
                            val state = EffectOps.unboxState(task.stateSnapshot())
                            if (state is CompletedFailure) {
                                throw state.error
                            }
                            return state
                        }
                        Failures.illegalState("Already suspended")
                        return null
                    }
                } while (!unsafe.compareAndSwapInt(task, offset, 0, 1))
                return SuspendState.COROUTINE_SUSPENDED
            }
            val coroutine = ThreadContextCoroutine(continuation, combined)
            val threadContext = coroutine.threadContext
            // The previous thread context is saved on the coroutine and restored in finally, so
            // the caller's thread state returns even if the block throws.
            val previous = ThreadContexts.update(threadContext, null)
            coroutine.before = previous
            try {
                return StartHelpers.startUndispatched(coroutine, true, coroutine, block)
            } finally {
                ThreadContexts.restore(threadContext, previous)
            }
        }

        /**
         * Composable text field that takes a plain String. It keeps a remembered EditValue so that
         * selection and composition survive recomposition, and reports edits through onChange. The
         * call goes to CoreOps.basicField, and the resolved arguments are stored in the restart
         * scope.
         */
        fun buildStyledSpan(
            text: String,
            onChange: (Any?) -> Unit,
            modifier: UiModifier,
            enabled: Boolean,
            style: TextStyleSpec,
            inputOptions: InputOptions,
            inputActions: InputActions,
            singleLine: Boolean,
            maxLines: Int,
            minLines: Int,
            transformation: VisualTransformation,
            onLayout: (Any?) -> Unit,
            decoration: Brush,
            content: ComposableBlock,
            composer: GroupComposer,
            changed: Int,
        ) {
            var enabledValue = enabled
            var maxLineCount = maxLines
            var minLineCount = minLines
            composer.startGroup(2026950908)
            // Each parameter adds one of two bit values, depending on whether the composer reports
            // it changed. The constant terms stand in for parameters that are not compared here.
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or
                    (if (composer.changedInstance(onChange)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128) or 0x6c00 or
                    (if (composer.changed(style)) 131072 else 65536) or
                    (if (composer.changed(inputActions)) 8388608 else 4194304) or 0x10000000
            val dirtyExtra = 0x30db6 or (if (composer.changed(decoration)) 16384 else 8192)
            val transformationValue: VisualTransformation
            val onLayoutValue: (Any?) -> Unit
            // The group body runs unless both dirty words match their all-unchanged patterns and
            // the composer allows skipping.
            if (composer.shouldRun(dirty and 1, (0x12492493 and dirty) != 306783378 || (0x12493 and dirtyExtra) != 74898)) {
                composer.startDefaults()
                val empty = RememberMarkers.empty
                val dirtyDefaults: Int
                // When the caller's flag is set and the defaults are still valid, the passed
                // values are kept. Otherwise enabled, maxLines, minLines, transformation and
                // onLayout are replaced by defaults; maxLines becomes 1 for single line and
                // Int.MAX_VALUE otherwise.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToEnd()
                    transformationValue = transformation
                    onLayoutValue = onLayout
                    dirtyDefaults = dirty and 0x8fffffff.toInt()
                } else {
                    maxLineCount = if (singleLine) 1 else Int.MAX_VALUE
                    dirtyDefaults = dirty and 0x8fffffff.toInt()
                    transformationValue = Defaults.noTransformation
                    var layoutCallback = composer.remembered()
                    if (layoutCallback === empty) {
                        layoutCallback = CallbackLambda(12.toByte())
                        composer.updateRemembered(layoutCallback)
                    }
                    onLayoutValue = layoutCallback as (Any?) -> Unit
                    minLineCount = 1
                    enabledValue = true
                }
                composer.endDefaults()
                // The EditValue state is created once, starting at the passed text with an empty
                // selection, and then reused across recompositions.
                var remembered = composer.remembered()
                if (remembered === empty) {
                    remembered = CommonOps.stateOf(EditValue(text, 0L, 6))
                    composer.updateRemembered(remembered)
                }
                val editState: State<Any?> = remembered as MutableState<Any?>
                val current = editState.value as EditValue
                // Text always comes from the parameter, while selection and composition carry over
                // from the remembered state, so an external text change keeps the cursor.
                val editValue = EditValue(StyledText(text), current.selection, current.composition)
                val valueChanged = composer.changed(editValue)
                var syncEffect = composer.remembered()
                // The sync callback is rebuilt only when the EditValue changes. runSideEffect then
                // writes it back after composition.
                if (valueChanged || syncEffect === empty) {
                    syncEffect = SyncCallback(editValue, editState, 7.toByte())
                    composer.updateRemembered(syncEffect)
                }
                EffectOps.runSideEffect(syncEffect as () -> Unit, composer)
                // Equals 1 when the text field of the dirty bits holds the value set for a changed
                // text, which causes the last-text state to be recreated.
                val textChanged = if ((dirtyDefaults and 0xe) == 4) 1 else 0
                var textState = composer.remembered()
                if (textChanged != 0 || textState === empty) {
                    textState = CommonOps.stateOf(text)
                    composer.updateRemembered(textState)
                }
                val lastText = textState as MutableState<Any?>
                val kindValue = inputOptions.kind
                // A kind of -1 means none, and the IME kind then falls back to 1.
                var kind: InputKind? = InputKind(kindValue)
                if (kindValue == -1) {
                    kind = null
                }
                val imeKind = if (kind != null) kind.value else 1
                val imeConfig = ImeConfig(singleLine, 0, true, 1, imeKind, LocaleList.Empty)
                val multiLine = !singleLine
                val fieldMaxLines: Int
                val fieldMinLines: Int
                // Single line forces both line counts to 1, whatever maxLines or minLines hold.
                if (singleLine) {
                    fieldMaxLines = 1
                    fieldMinLines = 1
                } else {
                    fieldMaxLines = maxLineCount
                    fieldMinLines = minLineCount
                }
                // The change handler is rebuilt when the last-text state changes, or when
                // onChange's bits show a new instance, so the handler never calls a stale
                // callback.
                val handlerChanged = composer.changed(lastText) or ((dirtyDefaults and 0x70) == 32)
                var changeHandler = composer.remembered()
                if (handlerChanged || changeHandler === empty) {
                    changeHandler = ChangeHandler(onChange, editState, lastText, 1.toByte())
                    composer.updateRemembered(changeHandler)
                }
                CoreOps.basicField(
                    editValue, changeHandler as (Any?) -> Unit, modifier, style, transformationValue, onLayoutValue,
                    decoration, multiLine, fieldMaxLines, fieldMinLines, imeConfig, inputActions, enabledValue,
                    content, composer,
                    (dirtyDefaults and 0x380) or ((dirtyDefaults shr 6) and 0x1c00) or 0x1b6000 or
                            ((dirtyExtra shl 9) and 0x1c00000),
                    ((dirtyDefaults shr 15) and 0x380) or 0x36c00
                )
            } else {
                composer.skipToEnd()
                transformationValue = transformation
                onLayoutValue = onLayout
            }
            // A non-null scope receives a restart block holding the resolved values, so a
            // recomposition calls this function again with them.
            val scope = composer.endGroup()
            if (scope != null) {
                scope.block = FieldRestart(
                    text, onChange, modifier, enabledValue, style, inputOptions, inputActions, singleLine,
                    maxLineCount, minLineCount, transformationValue, onLayoutValue, decoration, content, changed
                )
            }
        }

        /**
         * Emits one layout node whose modifier carries onChange. The node is skipped when onChange
         * is the same instance and the composer allows skipping.
         */
        fun showContentComposable(modifier: UiModifier, onChange: (Any?) -> Unit, composer: GroupComposer, changed: Int) {
            composer.startGroup(-932836462)
            val dirty = (if (composer.changedInstance(onChange)) 32 else 16) or changed
            if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
                LayoutOps.emitNode(composer, ModifierOps.withHandler(modifier, onChange))
            } else composer.skipToEnd()
            val scope = composer.endGroup()
            if (scope != null) {
                scope.block = ComposeRestart(2.toByte(), changed, modifier, onChange)
            }
        }

        /**
         * Wraps content in drag input when the model is enabled, and in the empty modifier
         * otherwise. The replace group lets the composer swap between these two modifier shapes.
         */
        fun showLoadingContent(model: ScrollModel, content: ComposableBlock, composer: GroupComposer, changed: Int) {
            composer.startGroup(1533506138)
            val dirty = (if (composer.changedInstance(model)) 4 else 2) or changed
            if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplace(-885604480)
                val target = if (!model.isEnabled()) BaseModifier.empty else Utils.dragInput(
                    CoreOps.flowOf(StartHandler(model, null, 0.toByte())),
                    model.scrollKey,
                    DragHandler(model, null),
                    StopHandler(model, null, 0.toByte()),
                    TapHandler(model, 2.toByte())
                )
                WrapOps.wrapContent(target, content, composer, 48)
                composer.endReplace(false)
            } else composer.skipToEnd()
            val scope = composer.endGroup()
            if (scope != null) {
                scope.block = LoadingRestart(model, content, changed, 0.toByte())
            }
        }

        /**
         * Builds the buffer parameters from flag bits. Bit 1 set turns replay off (0); otherwise
         * replay is 1. Bit 2 clear adds 16 extra slots. For example, flags 0 gives replay 1 and
         * capacity 17, while flags 3 gives zero capacity, which is rejected unless overflow is
         * SUSPEND.
         */
        fun createSharedFlowBuffer(
            flags: Int,
            overflow: BufferOverflow,
        ): SharedBuffer? {
            var extraBufferCapacity = 0
            val replay = if ((flags and 1) != 0) 0 else 1
            if ((flags and 2) == 0) {
                extraBufferCapacity = 16
            }
            if (replay <= 0 && extraBufferCapacity <= 0 && overflow != BufferOverflow.SUSPEND) {
                Failures.illegalArgument("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + overflow)
                return null
            }
            val total = extraBufferCapacity + replay
            // Guards against int overflow in the sum by capping the capacity at Int.MAX_VALUE.
            val bufferCapacity = if (total < 0) Int.MAX_VALUE else total
            return SharedBuffer(replay, bufferCapacity, overflow)
        }

        /**
         * LAZY builds a LazyJob, and every other start mode builds a StartableJob. begin is always
         * called, and with LAZY it only records the block.
         */
        fun createFlowWithStart(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: suspend (CoroutineScope) -> Any?): StartableJob {
            val combined = Utils.childContext(scope, context)
            return when (start) {
                CoroutineStart.LAZY -> LazyJob(combined, block)
                else -> StartableJob(combined, true)
            }.also {
                it.begin(start, it, block)
            }
        }

        fun createFlowDefault(scope: CoroutineScope, context: CoroutineContext.Element, block: suspend (CoroutineScope) -> Any?, flags: Int): StartableJob {
            // Bit 1 drops the given element in favor of EmptyCoroutineContext. Bit 2 picks DEFAULT
            // start; without it the start is UNDISPATCHED.
            val resolvedContext: CoroutineContext = if ((flags and 1) != 0) EmptyCoroutineContext else context
            val start = if ((flags and 2) != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
            return createFlowWithStart(scope, resolvedContext, start, block)
        }

        fun launchCollectorScope(modifier: UiModifier, block: suspend (CoroutineScope) -> Any?): UiModifier {
            val keys = SetOps.sizedSetOf(1, PackedKey(4294967297L))
            return SharedOps.normalize(modifier).chain(PointerNode(keys, block))
        }

        /**
         * The job starts right away with CoroutineStart.DEFAULT in a child context of the scope.
         */
        fun createLazyFlow(scope: CoroutineScope, context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): DeferredJob {
            val combined = Utils.childContext(scope, context)
            return DeferredJob(combined, true).also { it.begin(CoroutineStart.DEFAULT, it, block) }
        }

        fun createFlowFromSource(state: SourceState, guide: BoundsGuide, range: RangeSpec): UiModifier {
            return SourceElement(state, guide, range)
        }

        fun wrapWithNode(modifier: UiModifier, callback: (Any?) -> Unit): UiModifier {
            return modifier.chain(NodeElement(NodeCallback(callback)))
        }

        /**
         * A snapshot state counts as serializable only under one of the three known policies, with
         * its value checked recursively. A state holding null passes, yet a bare null candidate
         * reaches the type check, where isInstance(null) is false for every type, so it returns
         * false.
         */
        fun isSerializableValue(candidate: Any?): Boolean {
            return when (candidate) {
                is SnapshotMutableState<*> -> {
                    if (candidate.policy === Defaults.equalityPolicy ||
                        candidate.policy === Defaults.identityPolicy ||
                        candidate.policy === Defaults.neverPolicy
                    ) {
                        val value = candidate.value
                        if (value != null) {
                            isSerializableValue(value)
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                }

                else -> {
                    // Functions are rejected even when Serializable.
                    if (candidate is Function<*> && candidate is Serializable) {
                        false
                    } else {
                        serializableTypes.any { type -> type.isInstance(candidate) }
                    }
                }
            }
        }

        /**
         * Reinterprets the high 32 bits of the packed long as a float; the low bits are where the
         * two flags live.
         */
        fun asFloatOne(packed: Long): Float {
            return Float.fromBits((packed shr 32).toInt())
        }

        /**
         * Orders packed values. Bit 0 set sorts first. Next, if neither float is negative and bit
         * 1 differs, bit 1 set sorts first. Otherwise the float order decides. For example, 2.0
         * with bit 1 set against 1.0 with no flags gives -1 even though 2.0 > 1.0. A NaN
         * difference gives 0.
         */
        fun compareValueFlags(first: Long, second: Long): Int {
            val firstHasFlag = hasFlagOne(first)
            if (firstHasFlag != hasFlagOne(second)) {
                return if (firstHasFlag) -1 else 1
            }
            val signum = Math.signum(asFloatOne(first) - asFloatOne(second)).toInt()
            if (!(Math.min(asFloatOne(first), asFloatOne(second)) < 0f) && hasFlagTwo(first) != hasFlagTwo(second)) {
                return if (hasFlagTwo(first)) -1 else 1
            }
            return signum
        }

        fun hasFlagOne(packed: Long): Boolean {
            return (packed and 1L) != 0L
        }

        fun hasFlagTwo(packed: Long): Boolean {
            return (packed and 2L) != 0L
        }

        /**
         * Returns a bitmap for the drawable at the target size. When the drawable already holds a
         * bitmap in the wanted config (null or HARDWARE means ARGB_8888), that bitmap is returned
         * as is if inexact sizing is allowed or the computed scale is exactly 1.0.
         */
        fun drawableToBitmap(
            drawable: Drawable, config: Bitmap.Config?, size: TargetSize?, scale: ScaleMode?, maxSize: TargetSize?, allowInexact: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexact) {
                        return bitmap
                    }
                    // computeDstSize packs width in the high 32 bits and height in the low 32 bits
                    // of one long.
                    val dstSize = CoreOps.computeDstSize(bitmap.width, bitmap.height, size, scale, maxSize)
                    if (CoreOps.computeScale(bitmap.width, bitmap.height, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(), scale, maxSize) == 1.0) {
                        return bitmap
                    }
                }
            }
            val mutableDrawable = drawable.mutate()
            // A drawable without intrinsic width or height falls back to 512 in that dimension
            // before scaling.
            var width = BitmapSupport.intrinsicWidthOf(mutableDrawable)
            var height = 512
            if (width <= 0) {
                width = 512
            }
            val intrinsicHeight = BitmapSupport.intrinsicHeightOf(mutableDrawable)
            if (intrinsicHeight > 0) {
                height = intrinsicHeight
            }
            val dstSize = CoreOps.computeDstSize(width, height, size, scale, maxSize)
            val multiplier = CoreOps.computeScale(width, height, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(), scale, maxSize)
            // For example, a 512x512 base with a multiplier of 0.5 gives a 256x256 bitmap.
            // roundToInt also clamps out-of-range products.
            val outWidth = roundToInt(width * multiplier)
            val outHeight = roundToInt(multiplier * height)
            val bitmap = Bitmap.createBitmap(
                outWidth,
                outHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The caller's bounds are saved, and restored after drawing, because the bitmap is
            // drawn by temporarily stretching the drawable to the output size.
            val rect = mutableDrawable.bounds
            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            mutableDrawable.setBounds(0, 0, outWidth, outHeight)
            mutableDrawable.draw(Canvas(bitmap))
            mutableDrawable.setBounds(left, top, right, bottom)
            return bitmap
        }

        fun copyBuffer(buffer: IndexedBuffer): IndexedBuffer {
            val copy = buffer.newEmpty()
            // The loop runs up to the size reported by the new buffer, copying each source value
            // into the same index.
            for (index in 0 until copy.size()) {
                copy.put(buffer.valueAt(index), index)
            }
            return copy
        }

        fun readLocal(owner: NodeOwner, key: CompositionLocal<*>): Any? {
            // Reading is allowed only while the modifier node is attached. Otherwise
            // Checks.stateError is called before any lookup.
            if (!(owner as ModifierNode).node.attached) {
                Checks.stateError("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val locals = Utils.layoutNodeOf(owner).localMap as LocalMap
            return ModifierOps.readLocal(locals, key)
        }

        /**
         * Scans from start toward end. With isClosing false it returns the first character in the
         * token class: ASCII letters, digits, ':', control characters except tab, and code points
         * from 0x7F up. With isClosing true it returns the first character outside that class. It
         * returns end when nothing matches. For "Wed, 09", an opening scan from 0 gives 0, and a
         * closing scan from 1 gives 3.
         */
        fun indexOfUnsafeChar(input: String, start: Int, end: Int, isClosing: Boolean): Int {
            for (i in start until end) {
                val c = input[i]
                val isUnsafe = (c < ' ' && c != '\t') || c >= '\u007f' ||
                        c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' ||
                        c == ':'
                if (isUnsafe == !isClosing) return i
            }
            return end
        }

        /**
         * Examples: 135 gives "2 hr 15 min", 60 gives "1 hr 0 min", and 45 gives "45 min". Values
         * below 60, including negatives, print only minutes.
         */
        fun formatMinutes(minutes: Int): String {
            var remaining = minutes
            val builder: StringBuilder
            if (remaining >= 60) {
                val hours = remaining / 60
                remaining %= 60
                builder = StringBuilder()
                builder.append(hours)
                builder.append(" hr ")
            } else {
                builder = StringBuilder()
            }
            return builder.append(remaining).append(" min").toString()
        }

        /**
         * True when the state is not the hidden value and either action key is present in the
         * config.
         */
        fun hasVisibleAction(item: SemanticsItem): Boolean {
            val config = item.config
            val state = config.get(SemanticKeys.state)
            return !SharedOps.areEqual(state, SharedKeys.hiddenValue) &&
                    (config.contains(ActionKeys.primary) || config.contains(ActionKeys.secondary))
        }

        /**
         * Parses a date from tokens between delimiters, up to limit. Each token fills the first
         * field that is still unset and whose pattern matches fully, tried in the order time, day,
         * month, year. Later tokens never overwrite a field already set.
         */
        fun parseDateMillis(input: String, limit: Int): Long {
            var offset = indexOfUnsafeChar(input, 0, limit, false)
            val matcher = DatePatterns.time.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (offset < limit) {
                // Tokens are at least one character, because the closing scan starts one past the
                // token's first character.
                var valueEnd = indexOfUnsafeChar(input, offset + 1, limit, true)
                matcher.region(offset, valueEnd)
                if (hour == -1 && matcher.usePattern(DatePatterns.time).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.dayOfMonth).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(DatePatterns.month).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // The month pattern lists names four characters apart.
                    month = DatePatterns.month.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(DatePatterns.year).matches()) {
                    year = matcher.group(1).toInt()
                }
                // Steps past the delimiter that ended the token before the next token start is
                // searched for.
                valueEnd++
                offset = indexOfUnsafeChar(input, valueEnd, limit, false)
            }
            // Two-digit years are expanded: 95 becomes 1995, and 25 becomes 2025.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000
            // Each check reports through Failures.illegalArgument, and the 0 return is reached
            // only if that call returns. A field never found stays -1 and fails its range check.
            if (year < 1601) {
                Failures.illegalArgument("Failed requirement.")
                return 0L
            }
            if (month == -1) {
                Failures.illegalArgument("Failed requirement.")
                return 0L
            }
            if (dayOfMonth !in 1..31) {
                Failures.illegalArgument("Failed requirement.")
                return 0L
            }
            if (hour !in 0..23) {
                Failures.illegalArgument("Failed requirement.")
                return 0L
            }
            if (minute !in 0..59) {
                Failures.illegalArgument("Failed requirement.")
                return 0L
            }
            if (second !in 0..59) {
                Failures.illegalArgument("Failed requirement.")
                return 0L
            }

            // MONTH is zero-based, hence month - 1.
            return GregorianCalendar(TimeZones.utc).run {
                // A non-lenient calendar rejects impossible combinations such as 31 in a 30-day
                // month, and throws IllegalArgumentException when timeInMillis is computed.
                isLenient = false
                set(GregorianCalendar.YEAR, year)
                set(GregorianCalendar.MONTH, month - 1)
                set(GregorianCalendar.DAY_OF_MONTH, dayOfMonth)
                set(GregorianCalendar.HOUR_OF_DAY, hour)
                set(GregorianCalendar.MINUTE, minute)
                set(GregorianCalendar.SECOND, second)
                set(GregorianCalendar.MILLISECOND, 0)
                timeInMillis
            }
        }

        /**
         * Values outside the Int range are clamped, so 3e9 gives Int.MAX_VALUE. Math.round rounds
         * half up, so 2.5 gives 3 and -2.5 gives -2. NaN is reported instead of being rounded.
         */
        fun roundToInt(value: Double): Int {
            if (!value.isNaN()) {
                if (value > Int.MAX_VALUE) return Int.MAX_VALUE
                if (value < Int.MIN_VALUE) return Int.MIN_VALUE
                return Math.round(value).toInt()
            }
            Failures.illegalArgument("Cannot round NaN value.")
            return 0
        }

        fun roundFloatToInt(value: Float): Int {
            if (!value.isNaN()) {
                // Math.round on a float already saturates at the Int limits, so no explicit clamp
                // is needed here.
                return Math.round(value)
            }
            Failures.illegalArgument("Cannot round NaN value.")
            return 0
        }

        fun roundDoubleToLong(value: Double): Long {
            if (!value.isNaN()) {
                // Math.round on a double saturates at the Long limits, and half values round up.
                return Math.round(value)
            }
            Failures.illegalArgument("Cannot round NaN value.")
            return 0L
        }
    }
}
