/*
 * Collects unrelated static helpers in the companion of an abstract class. They cover argument,
 * index and state checks that format their messages only on failure, and suspend helpers built on
 * a cancellable continuation. They also cover a blocking coroutine runner, a byte fetch that
 * follows 307/308 redirects, an audio frame-length calculator backed by the bitrate tables further
 * down, an Atom/YouTube feed parser, image/drawable converters and Compose click modifiers. The
 * index checks share badPositionIndex for their messages, and computeFrameLength reads
 * MpegSampleRates and the five bitrate arrays. The only instance method, getKey, maps a global
 * item index to a key through the interval content a subclass supplies.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.cert.X509Certificate
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.LockSupport

import coil3.asImage
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import coil3.Image
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import coil3.BitmapImage

/**
 * Abstract class whose one abstract member is getIntervalContent; everything else is in the
 * companion and can be called without an instance.
 */
@Suppress("ALWAYS_NULL", "CAST_NEVER_SUCCEEDS", "MemberVisibilityCanBePrivate", "NOTHING_TO_INLINE", "ObjectPropertyName", "PrivatePropertyName", "RedundantVisibilityModifier", "SimplifiableCheck", "UNCHECKED_CAST", "UNREACHABLE_CODE", "UNUSED_PARAMETER", "UnnecessaryVariable", "USELESS_CAST", "UseExpressionBody", "UseIfInsteadOfWhen", "WRONG_INVOCATION_KIND", "unused", "unreachable", "LocalVariableName", "FunctionName", "ClassName", "ConstantConditionIf", "ReplaceWithEnumMap", "ObjectLiteralToLambda")
abstract class MediaUtil {

    companion object {

        val HeadlineMediumStyle = TypographyKey.HeadlineMedium

        /**
         * Shared zero-length array, so callers that need an empty stack trace do not allocate a
         * new one each time.
         */
        val EmptyStackTrace = arrayOf<StackTraceElement>()

        val FabSizeDp = 56.0f

        val CornerLargeShape = ShapeKey.CornerLarge

        /**
         * Gives the pager's scroll position in pixels from page 0: whole pages times the page
         * stride, plus the rounded fraction of the current page.
         */
        fun currentAbsoluteScrollOffset(pagerState: PagerScrollState): Long {
            // The page number is widened to Long before multiplying, so a large page number times
            // the stride cannot overflow Int.
            val pageOffset = pagerState.currentPage().toLong() * pagerState.pageSizeWithSpacing()
            // Example: page 2, stride 300 and fraction 0.25 give 600 + round(75.0) = 675; a
            // negative fraction moves the result back below the start of the current page.
            return Rounding.roundToLong(pagerState.currentPageOffsetFraction() * pagerState.pageSizeWithSpacing()) + pageOffset
        }

        /**
         * Suspends for the given milliseconds without blocking a thread, and the wait can be
         * cancelled.
         */
        suspend fun delay(timeMillis: Long) {
            if (timeMillis <= 0) return // don't delay
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val cont = CancellableCall(1, KtHelpers.intercepted(uCont))
                // Cancellability must be set up before the resume is scheduled, so that a cancel
                // that comes during the wait is seen by the continuation.
                cont.initCancellability()
                // With Long.MAX_VALUE no resume is scheduled at all, so the coroutine stays
                // suspended until it is cancelled.
                if (timeMillis < Long.MAX_VALUE) {
                    // The timer comes from the context's interceptor if it implements
                    // DelayScheduler, otherwise from the shared default (see
                    // getDispatcherOrDefault).
                    getDispatcherOrDefault(cont.context).scheduleResumeAfterDelay(timeMillis, cont)
                }
                // Returns the suspension marker while the wait is pending, or the result at once
                // if the continuation already finished.
                cont.getResult()
            }
        }

        /**
         * Paints each paragraph of the stack in list order, one under another, with the same
         * brush, alpha, shadow, decoration and draw style. Null style arguments are passed on
         * unchanged to each paragraph's paint.
         */
        fun drawItems(
            videoGraphNode: ParagraphStack,
            svgRenderer: Canvas,
            videoSurface: Brush?,
            videoPts: Float,
            historyNode: Shadow?,
            soundProcessorManager: TextDecoration?,
            effectGraph: DrawStyle?,
        ) {
            // save() pairs with the restore() after the loop and undoes the accumulated
            // translations, however many paragraphs there are.
            svgRenderer.save()
            for (videoEffect in videoGraphNode.paragraphInfoList) {
                videoEffect.paragraph.paint(
                    svgRenderer,
                    videoSurface,
                    videoPts,
                    historyNode,
                    soundProcessorManager,
                    effectGraph,
                )
                // Each paragraph is drawn below the previous one; the canvas is restored after the
                // last, so the caller's drawing is not shifted.
                svgRenderer.translate(0f, videoEffect.paragraph.height)
            }
            svgRenderer.restore()
        }

        /**
         * Reference equality is checked first, so two nulls or the same object are equal without
         * calling equals; a null first argument equals only null.
         */
        fun safeEquals(a: Any?, b: Any?): Boolean = a === b || (a != null && a.equals(b))

        fun longsEqual(lhs: Long, rhs: Long): Boolean = lhs == rhs

        /**
         * Returns a Handler on the given looper whose messages are marked asynchronous when the
         * platform allows it.
         */
        fun createHandler(looper: Looper): Handler {

            // From SDK 28 the public async factory is used and no reflection is needed.
            if (Build.VERSION.SDK_INT >= 28) {

                return HandlerApi28.createAsync(looper)
            }
            try {

                // Older platforms reach the (Looper, Callback, boolean) constructor by reflection;
                // the boolean is the async flag and is passed as true.
                val constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )

                // A null callback means messages go to handleMessage; the result is cast because
                // newInstance returns an untyped object.
                return constructor.newInstance(looper, null, true) as Handler
            } catch (e: IllegalAccessException) {
                // Log and ignore
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InvocationTargetException) {
                // The constructor itself threw, so its exception is unwrapped: runtime exceptions
                // and errors are rethrown as they are, and a checked cause is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            // If there was any issue making the constructor
            // just return a vanilla Handler.
            return Handler(looper)
        }

        /**
         * Reads the whole response body for the URI into memory and follows at most five 307/308
         * redirects. Any failure, including a final bad response code, is rethrown as a
         * FetchException built from the original request, the last opened URI, the response
         * headers and the bytes read so far.
         */
        @Throws(FetchException::class)
        fun fetchWithRedirects(
            dataSource: ByteSource,
            uri: String,
            httpBody: ByteArray?,
            requestHeaders: Map<String, String>?
        ): FetchResult {
            // The counting wrapper records the last opened URI, its headers and the bytes read,
            // which both the success statistics and the failure exception use.
            val source = CountingByteSource(dataSource)
            val parsedUri = Uri.parse(uri)
            // Uri.parse is checked against null here so that a missing URI fails with a clear
            // message before any request is made.
            checkNotNullWithMessage(parsedUri, "The uri must be set.")
            val dataSpec = RequestSpec(parsedUri, 2, httpBody, requestHeaders, 0L, -1L, null, 1)
            // Counts followed redirects; the first request plus five redirects gives at most six
            // requests.
            var redirectCount = 0
            var spec = dataSpec
            try {
                while (true) {
                    val inputStream = SpecInputStream(source, spec)
                    try {
                        // Reads the stream to its end; the return below runs the finally block, so
                        // the stream is closed on success too.
                        val infoData = StreamBytes.readAll(inputStream)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // The statistics are built from the original request spec, while the URI
                        // recorded in them is the last one actually opened, which may be a
                        // redirect target.
                        val statsBuilder = LoadStatsBuilder(-1L, dataSpec, elapsedRealtime)
                        statsBuilder.uri = source.lastOpenedUri
                        statsBuilder.responseHeaders = source.lastResponseHeaders
                        statsBuilder.bytesLoaded = infoData.size
                        val currentConfiguration = LoadStats(statsBuilder)
                        val mediaInfo = ResponsePayload(infoData, 21.toByte())
                        mediaInfo.loadStats = currentConfiguration
                        return FetchResult(mediaInfo)
                    } catch (e: BadResponseCodeException) {
                        val responseCode = e.responseCode
                        var newUrl: String? = null
                        // Only 307 and 308 are followed; any other code, or a sixth redirect after
                        // five followed ones, leaves newUrl null and the exception is rethrown.
                        if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                            val headerFields = e.headerFields
                            if (headerFields != null) {
                                val locations = headerFields["Location"]
                                if (locations != null && !locations.isEmpty()) {
                                    // Only the first Location value is used; an empty or missing
                                    // header list also ends the loop with the original exception.
                                    newUrl = locations[0]
                                }
                            }
                        }
                        // Rethrown here, then caught by the outer catch and wrapped in
                        // FetchException with the load details.
                        if (newUrl == null) {
                            throw e
                        }
                        redirectCount++
                        val spec2 = spec.buildUpon()
                        spec2.uri = Uri.parse(newUrl)
                        spec = spec2.build()
                    } finally {
                        // A failure while closing is ignored, so it cannot hide the body that was
                        // read or the exception already in flight.
                        try {
                            inputStream.close()
                        } catch (e: IOException) { /* ignore */ }
                    }
                }
            } catch (e: Exception) {
                // Every exception from the loop is wrapped, so callers only need to handle
                // FetchException.
                throw FetchException(
                    dataSpec,
                    source.lastOpenedUri,
                    source.upstream.getResponseHeaders(),
                    source.bytesRead,
                    e
                )
            }
        }

        /**
         * Checks that start..end is a valid sub-range of 0..size and builds a message that names
         * the first bound that is wrong.
         */
        fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        // Start is in range here, so the failure is either end < start (both in
                        // range) or end itself out of range; for start 5, end 3, size 10 the
                        // message is "end index (3) must not be less than start index (5)".
                        if (end >= 0 && end <= size) {
                            TextFormat.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, "end index", size)
                        }
                    } else {
                        // A bad start is reported before end is looked at: start -1 with size 10
                        // gives "start index (-1) must not be negative".
                        badPositionIndex(start, "start index", size)
                    }
                )
            }
        }

        val LockObject = Any()

        /**
         * Runs the block as a coroutine on the calling thread and blocks that thread until the
         * coroutine finishes. It returns the coroutine's value or rethrows its failure.
         */
        fun runBlocking(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? {
            val interceptorKey = CtxKeys.INTERCEPTOR
            val interceptor = context.get(interceptorKey) as ContinuationInterceptor?
            val emptyContext = EmptyCtx.INSTANCE
            val eventLoop: EventLoop?
            var newContext: CoroutineContext
            // With no interceptor in the given context, a new event loop is created and added to
            // the context, and the blocked thread itself runs the coroutine's tasks.
            if (interceptor == null) {
                eventLoop = EventLoops.create()
                newContext = CtxCombine.newContext(emptyContext, context.plus(eventLoop), true)
                val defaultDispatcher = Dispatch.DEFAULT
                // If the combined context still has no interceptor, the default dispatcher is
                // added so the coroutine always has one.
                if (newContext !== defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            } else {
                // When the caller supplies an interceptor, the coroutine runs there; only an event
                // loop already bound to this thread, if any, is pumped while waiting.
                eventLoop = EventLoops.current.get() as EventLoop?
                newContext = CtxCombine.newContext(emptyContext, context, true)
                val defaultDispatcher = Dispatch.DEFAULT
                if (newContext !== defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            }
            // The coroutine keeps a reference to this thread so that finishing can unpark it from
            // the loop below.
            val coroutine = BlockingTask(newContext, Thread.currentThread(), eventLoop)
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
            val loop = coroutine.eventLoop
            // Marks the loop as in use for the duration of the wait; the finally block releases it
            // even if the wait is cut short.
            loop?.incrementUseCount(false)
            try {
                while (true) {
                    // processNextEvent runs one queued task and returns how long to park before
                    // the next one is due; without a loop, the thread parks until it is unparked.
                    val parkNanos = loop?.processNextEvent() ?: Long.MAX_VALUE
                    // Checked after each event, so a coroutine that completes inside
                    // processNextEvent ends the loop without parking.
                    if (coroutine.state() !is PendingState) {
                        break
                    }
                    // The coroutine object is the park blocker, which shows it as the reason the
                    // thread is waiting.
                    LockSupport.parkNanos(coroutine, parkNanos)
                    // Thread.interrupted() also clears the flag; an interrupt cancels the
                    // coroutine with InterruptedException and the loop goes on until the coroutine
                    // reaches its final state.
                    if (Thread.interrupted()) {
                        coroutine.cancelWith(InterruptedException())
                    }
                }
            } finally {
                loop?.decrementUseCount(false)
            }
            // The final state is unboxed; a FailedResult carries the coroutine's exception, which
            // is rethrown on the calling thread.
            val result = StateUtil.unbox(coroutine.state())
            val failure = result as? FailedResult
            if (failure != null) {
                throw failure.cause
            }
            return result
        }

        /**
         * Returns the first value from the flow for which the predicate holds and stops collecting
         * as soon as it is found. If the flow ends with no match, it fails through
         * Throwers.noSuchElement.
         */
        suspend fun first(flow: Flow<Any?>, predicate: Function2<Any?, Any?, Any?>): Any? {
            val result = ValueRef()
            // The NULL marker tells "nothing matched yet" apart from a matching value that is
            // itself null, so a flow that emits null can still return it.
            result.element = FlowMarkers.NULL
            val collector = MatchingValueCollector(predicate, result, 1.toByte())
            try {
                flow.collect(collector)
            } catch (e: AbortCollection) {
                // Only the abort raised by this collector ends the collection normally
                if (e.owner !== collector) {
                    throw e
                }
                // Even after a normal early stop, a cancelled caller still gets its cancellation
                // instead of the value.
                Checks.ensureActive(coroutineContext)
            }
            val value = result.element
            // For a flow of [1, 4, 7] with a predicate for even numbers, the collector stores 4
            // and aborts, so 4 is returned here and 7 is never requested.
            if (value !== FlowMarkers.NULL) {
                return value
            }
            Throwers.noSuchElement("Expected at least one element matching the predicate")
            return null
        }

        /**
         * Wraps the parts that ParserUtil.splitItems gives for the string in a new ItemList.
         */
        fun createFromString(typeString: String): ItemList = ItemList(ParserUtil.splitItems(typeString))

        /**
         * Same early stop as the predicate version, but the first value emitted is taken; an empty
         * flow fails with "Expected at least one element".
         */
        suspend fun first(flow: Flow<Any?>): Any? {
            val result = ValueRef()
            result.element = FlowMarkers.NULL
            val collector = FirstValueCollector(result, 2.toByte())
            try {
                flow.collect(collector)
            } catch (e: AbortCollection) {
                // Only the abort raised by this collector ends the collection normally
                if (e.owner !== collector) {
                    throw e
                }
                Checks.ensureActive(coroutineContext)
            }
            val value = result.element
            if (value !== FlowMarkers.NULL) {
                return value
            }
            Throwers.noSuchElement("Expected at least one element")
            return null
        }

        /**
         * Appends a toggle modifier element to the modifier; the indication, interaction source,
         * role and callback are passed straight into ToggleModifierElement, with null used when
         * there is no indication.
         */
        fun applyFlowTransform(
            modifier: Modifier,
            interceptErrors: Boolean,
            flushSpec: MutableInteractionSource?,
            reader: Indication?,
            forceIntercept: Boolean,
            catalog: Role?,
            onActivated: () -> Unit
        ): Modifier {
            val element: Modifier
            if (reader != null) {
                element = ToggleModifierElement(interceptErrors, flushSpec, reader, forceIntercept, catalog, onActivated)
            } else if (reader == null) {
                element = ToggleModifierElement(interceptErrors, flushSpec, null, forceIntercept, catalog, onActivated)
            } else {
                val empty = EmptyModifier.INSTANCE
                element = if (flushSpec != null) {
                    IndicationUtil.withIndication(empty, flushSpec, reader)
                        .then(ToggleModifierElement(interceptErrors, flushSpec, null, forceIntercept, catalog, onActivated))
                } else {
                    KtHelpers.composed(empty, ToggleModifierFactory(reader, interceptErrors, forceIntercept, catalog, onActivated))
                }
            }
            // then() keeps the incoming modifier chain first, so the new element applies after
            // whatever the caller already had.
            return modifier.then(element)
        }

        /**
         * Wraps a single element so it can be used where a full Modifier chain is expected.
         */
        fun toModifier(spec: Modifier.Element): Modifier = SpecModifier(spec)

        /**
         * Turns a coil Image into a platform Drawable, unwrapping when the image already holds a
         * drawable.
         */
        fun asDrawable(image: Image, resources: Resources): Drawable {
            if (image is DrawableImage) {
                return image.drawable
            }
            // A bitmap image gets a new BitmapDrawable built with the given resources; converting
            // a drawable to an image and back therefore gives a new object, not the original
            // drawable.
            if (image is BitmapImage) {
                val bitmap = image.bitmap
                return BitmapDrawable(resources, bitmap)
            }
            // Any other image kind is adapted by ImageDrawable.
            return ImageDrawable(image)
        }

        /**
         * Converts a duration to whole milliseconds, rounding up: 999999 ns is added before
         * truncation, so 1.5 ms becomes 2, exactly 2 ms stays 2, and any positive amount under 1
         * ms becomes 1. Zero or negative gives 0.
         */
        fun toDelayMillis(duration: Long): Long = when (duration > 0L) {
            true -> DurationMath.inWholeMillis(
                DurationMath.plus(duration, DurationUnits.toDuration(999999L, TimeUnit.NANOSECONDS))
            )
            false -> 0L
        }

        /**
         * Reverse of asDrawable: a BitmapDrawable gives a bitmap-backed image, and any other
         * drawable is wrapped as it is.
         */
        fun asImage(drawable: Drawable): Image {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                return bitmap.asImage()
            }
            return DrawableImage(drawable, false)
        }

        /**
         * Suspends until the future completes and returns its value, rethrowing the cause of a
         * failed future rather than the ExecutionException around it.
         */
        suspend fun awaitFuture(future: ListenableFuture<*>): Any? {
            try {
                // A future that is already done is read at once, without creating a continuation
                // or adding a listener.
                if (future.isDone) {
                    return FutureUtil.getDone(future)
                }
            } catch (e: ExecutionException) {
                // The ExecutionException is unwrapped so callers see the same exception type
                // whether the future had already finished or finished later.
                val cause = e.cause!!
                throw cause
            }
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val cont = CancellableCall(1, KtHelpers.intercepted(uCont))
                cont.initCancellability()
                // The listener resumes the continuation on whatever thread completes the future,
                // since a direct executor runs it in place.
                future.addListener(FutureResumer(future, cont, 1.toByte()), DirectExecutorKind.INSTANCE)
                // Cancelling the waiting coroutine also cancels the future, so work does not keep
                // running for a result nobody will read.
                cont.invokeOnCancellation(FutureCanceller(future, 3.toByte()))
                cont.getResult()
            }
        }

        /**
         * Suspends forever: nothing here resumes the continuation, so the call only ends by
         * throwing the coroutine's cancellation exception.
         */
        suspend fun awaitCancellation(): Nothing = suspendCoroutineUninterceptedOrReturn { uCont ->
            val cont = CancellableCall(1, KtHelpers.intercepted(uCont))
            cont.initCancellability()
            cont.getResult()
        }

        /**
         * Builds the message for a position index that is already known to be bad; it does not
         * itself test whether index is greater than size.
         */
        fun badPositionIndex(index: Int, desc: String, size: Int): String? {
            if (index < 0) {
                return TextFormat.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            // With a non-negative size the index is taken to be past the end: index 12, size 10
            // gives "index (12) must not be greater than size (10)".
            if (size >= 0) {
                return TextFormat.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            // A negative size is a caller error, reported as an illegal argument rather than as an
            // index message.
            Throwers.illegalArgument(StrConcat.withInt(size, "negative size: "))
            return null
        }

        /**
         * This and the checkArgument variants below return at once when the condition holds; the
         * message template is formatted only on failure, so passing plain values costs no string
         * work on the success path.
         */
        fun checkArgument(p1: Int, p2: Int, errorMessageTemplate: String, expression: Boolean) {
            if (expression) {
                return
            }
            Throwers.illegalArgument(TextFormat.lenientFormat(errorMessageTemplate, p1, p2))
        }

        fun checkArgumentInt(p1: Int, errorMessageTemplate: String, expression: Boolean) {
            if (expression) {
                return
            }
            Throwers.illegalArgument(TextFormat.lenientFormat(errorMessageTemplate, p1))
        }

        fun checkArgument(expression: Boolean) {
            if (expression) {
                return
            }
            Failures.badArgument()
        }

        fun checkArgumentLong(expression: Boolean, errorMessageTemplate: String, p1: Long) {
            if (expression) {
                return
            }
            Throwers.illegalArgument(TextFormat.lenientFormat(errorMessageTemplate, p1))
        }

        fun checkArgument(expression: Boolean, errorMessageTemplate: String, p1: Long, p2: Long) {
            if (expression) {
                return
            }
            Throwers.illegalArgument(TextFormat.lenientFormat(errorMessageTemplate, p1, p2))
        }

        fun checkArgument(expression: Boolean, errorMessageTemplate: String, p1: Any?) {
            if (expression) {
                return
            }
            Throwers.illegalArgument(TextFormat.lenientFormat(errorMessageTemplate, p1))
        }

        fun checkArgument(expression: Boolean, errorMessageTemplate: String, p1: Any?, p2: Comparable<*>?) {
            if (expression) {
                return
            }
            Throwers.illegalArgument(TextFormat.lenientFormat(errorMessageTemplate, p1, p2))
        }

        /**
         * Three MIME type strings, kept in this fixed order.
         */
        val MpegMimeTypes = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

        /**
         * Sample rates for the header's 2-bit sampling-rate field values 0 to 2; value 3 is
         * rejected in computeFrameLength before this array is indexed.
         */
        val MpegSampleRates = intArrayOf(
            44100,
            48000,
            32000,
        )

        /**
         * Writes value to out with a leading zero when it is below 10: 7 gives "07", 12 gives
         * "12", and 100 gives "100" with no clipping.
         */
        fun appendTwoDigits(out: StringBuilder, ambContent: StringBuilder, value: Int) {
            if (value < 10) {
                out.append('0')
            }
            out.append(value)
        }

        /**
         * The message is passed as a finished string, so any formatting cost is paid even when the
         * check passes.
         */
        fun checkStateWithMessage(message: String, expression: Boolean) {
            if (expression) {
                return
            }
            Throwers.illegalState(message)
        }

        /**
         * Throws NullPointerException with the caller's message, which is more readable than a
         * bare !! failure.
         */
        fun checkNotNullWithMessage(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Works only when the collection is an ItemList whose items are all strings; any other
         * ItemCollection fails the cast.
         */
        fun toStringArray(collection: ItemCollection): Array<String> =
            ((collection as ItemList).items as Collection<String>).toTypedArray()

        /**
         * Turns a failed condition into a ParseFailure for malformed input, with no cause
         * attached.
         */
        @Throws(ParseFailure::class)
        fun checkParseArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) throw ParseFailure.forMalformedInput(errorMessage, null)
        }

        /**
         * Index i holds 10 to the power i, for i from 0 to 9; 10^9 is the largest power of ten
         * that fits in an Int.
         */
        val PowersOfTen = intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000)

        /**
         * Reading javaClass forces the !! check, so null throws NullPointerException and nothing
         * is returned.
         */
        fun checkNotNull(value: Any?) {
            value!!.javaClass
        }

        /**
         * The interceptor is used for timed resumes only if it implements DelayScheduler;
         * otherwise, including when there is no interceptor, the shared default scheduler is used.
         */
        fun getDispatcherOrDefault(context: CoroutineContext): DelayScheduler =
            context.get(CtxKeys.INTERCEPTOR) as? DelayScheduler ?: DefaultDelay.instance

        /**
         * Computes a frame's length in bytes from a 32-bit audio frame header; -1 is returned for
         * every field value the tables cannot serve.
         */
        fun computeFrameLength(mpegAudioHeader: Int): Int {
            // The header is rejected unless all 11 highest bits are set, the bits covered by this
            // mask.
            if ((mpegAudioHeader and -2097152) != -2097152) {

                return -1
            }
            // The 2-bit version field in bits 19 and 20; value 1 is rejected, 3 selects the MPEG1
            // tables and sample rates, and 2 and 0 use the MPEG2 tables with lower sample rates.
            val version: Int = (mpegAudioHeader ushr 19) and 3
            if (version == 1) {

                return -1
            }
            // The 2-bit layer field; value 3 selects the layer-1 tables and formula, 2 the layer-2
            // table, and 1 the layer-3 table for version 3.
            val layer: Int = (mpegAudioHeader ushr 17) and 3
            if (layer == 0) {

                return -1
            }
            // Bitrate indexes 0 and 15 are rejected, so bitrateIndex - 1 below is always 0 to 13,
            // inside each 14-entry bitrate table.
            val bitrateIndex: Int = (mpegAudioHeader ushr 12) and 15
            if (bitrateIndex == 0 || bitrateIndex == 15) {

                return -1
            }
            val samplingRateIndex: Int = (mpegAudioHeader ushr 10) and 3
            if (samplingRateIndex == 3) {
                return -1
            } else {
                var sampleRate = MpegSampleRates[samplingRateIndex]
                // Version 2 halves and version 0 quarters the base rate: index 0 gives 44100,
                // 22050 or 11025.
                if (version == 2) {
                    sampleRate /= 2
                } else if (version == 0) {
                    sampleRate /= 4
                }
                // The padding bit adds one slot to the frame; for layer field 3 a slot is 4 bytes,
                // so the sum is multiplied by 4 there.
                val padding = (mpegAudioHeader ushr 9) and 1
                // Example with layer field 3, version 3, bitrate index 1 (32000), rate 44100 and
                // no padding: 32000 * 12 / 44100 = 8 by integer division, times 4 is 32 bytes.
                return if (layer == 3) {
                    val bitrate = if (version == 3) MPEG1_LAYER1_BITRATES[bitrateIndex - 1] else MPEG2_LAYER1_BITRATES[bitrateIndex - 1]
                    ((bitrate * 12 / sampleRate) + padding) * 4
                } else {
                    val bitrate: Int
                    // For version 3 the layer picks between the layer-2 and layer-3 MPEG1 tables;
                    // the other versions share one table for both layers.
                    bitrate = if (version == 3) {
                        if (layer == 2) MPEG1_LAYER2_BITRATES[bitrateIndex - 1] else MPEG1_LAYER3_BITRATES[bitrateIndex - 1]
                    } else {
                        MPEG2_LAYER2_LAYER3_BITRATES[bitrateIndex - 1]
                    }
                    // Example with version 3, layer field 1, bitrate index 9 (128000) and rate
                    // 44100: 128000 * 144 / 44100 = 417 after integer division, plus padding 0 or
                    // 1. For other versions, layer field 1 uses factor 72 instead of 144.
                    if (version == 3) {
                        (bitrate * 144 / sampleRate) + padding
                    } else {

                        ((if (layer == 1) 72 else 144) * bitrate / sampleRate) + padding
                    }
                }
            }
        }

        /**
         * Returns "sha256/" followed by the base64 SHA-256 digest of the certificate's encoded
         * public key.
         */
        fun computePublicKeyPin(certificate: X509Certificate): String {
            val encoded = certificate.publicKey.encoded
            val length = encoded.size
            // Offset 0 with the array's own length always passes this check here; copyRange then
            // copies the whole encoded key.
            Checks.checkOffsetAndCount(encoded.size.toLong(), 0L, length.toLong())
            return "sha256/" + ByteBlock(ArrayOps.copyRange(encoded, 0, length)).digest("SHA-256").base64()
        }

        /**
         * Works only for KClass instances that are ClassRefImpl; any other implementation fails
         * the cast.
         */
        fun getJavaClass(kClass: KClass<*>): Class<*> = (kClass as ClassRefImpl).jClass()

        /**
         * Maps the nine primitive classes, void included, to their wrapper classes; every other
         * class is returned as it is, so int becomes Integer while String stays String.
         */
        fun getBoxedClass(kotlinClass: KClass<*>): Class<*> {
            val javaClass = (kotlinClass as ClassRefImpl).jClass()
            return when (javaClass) {
                Integer.TYPE ->
                    Integer::class.java
                java.lang.Byte.TYPE ->
                    java.lang.Byte::class.java
                Character.TYPE ->
                    Character::class.java
                java.lang.Float.TYPE ->
                    java.lang.Float::class.java
                java.lang.Long.TYPE ->
                    java.lang.Long::class.java
                java.lang.Double.TYPE ->
                    java.lang.Double::class.java
                java.lang.Short.TYPE ->
                    java.lang.Short::class.java
                java.lang.Boolean.TYPE ->
                    java.lang.Boolean::class.java
                java.lang.Void.TYPE ->
                    java.lang.Void::class.java
                else -> javaClass
            }
        }

        /**
         * Looks up a fixed maximum bitrate for each listed level. Levels 0x06 and 0x12 share
         * 768000, and 0x08 and 0x1E share 2250000; every unlisted level gives -2147483647.
         */
        fun getMaxBitrate(presetLevel: Int): Int = when (presetLevel) {
            0x05 ->
                80000
            0x06 ->
                768000
            0x07 ->
                192000
            0x0C ->
                7_000
            0x0B ->
                16_000
            0x0A ->
                100_000
            0x09 ->
                40_000
            0x08 ->
                2250000
            0x0F ->
                8_000
            0x0E ->
                3062500
            0x10 ->
                256000
            0x11 ->
                336000
            0x12 ->
                768000
            0x14 ->
                63_750
            0x1E ->
                2250000
            else -> -2147483647
        }

        /**
         * Same as the other checkArgument helpers, but the message is used word for word with no
         * formatting.
         */
        fun checkArgumentMessage(errorMessage: String, expression: Boolean) {
            if (expression) {
                return
            }
            Throwers.illegalArgument(errorMessage)
        }

        /**
         * True when the event's key, as read by KeyEvents.keyOf, matches any of the four action
         * keys in KeyCodes; keys are compared with KeyCodes.same, not with ==.
         */
        fun isMediaKeyEvent(event: KeyEvent): Boolean {
            val key = KeyEvents.keyOf(event)
            return KeyCodes.same(key, KeyCodes.firstActionKey) ||
                    KeyCodes.same(key, KeyCodes.secondActionKey) ||
                    KeyCodes.same(key, KeyCodes.thirdActionKey) ||
                    KeyCodes.same(key, KeyCodes.fourthActionKey)
        }

        /**
         * Matches only on SDK 34: a NoSuchMethodError whose message names a
         * NotProvisionedException constructor. A null message or any other error type gives false.
         */
        fun isNotProvisionedError(e: Throwable): Boolean = Build.VERSION.SDK_INT == 34 &&
                e is NoSuchMethodError &&
                e.message != null &&
                e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")

        /**
         * Same test as isNotProvisionedError, but for the ResourceBusyException constructor.
         */
        fun isResourceBusyError(e: Throwable): Boolean = Build.VERSION.SDK_INT == 34 &&
                e is NoSuchMethodError &&
                e.message != null &&
                e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")

        /**
         * Decides whether a code passes the filter: a disabled filter rejects everything, and an
         * enabled one rejects codes in its exclusion set.
         */
        fun isCodeAllowed(filter: CodeFilter, code: Int, maxCode: Int): Boolean {
            // The cap is tested first: with capped set and maxCode 10, code 11 is rejected even by
            // an enabled filter with no exclusions; code 10 still passes.
            if (code > maxCode && filter.capped) {
                return false
            }
            val excluded = filter.excludedCodes
            // A null exclusion set means no codes are excluded.
            return filter.enabled && (excluded == null || !excluded.contains(code))
        }

        /**
         * Valid positions run from 0 to size inclusive, so index == size passes here, unlike
         * checkElementIndex.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            IndexErrors.indexOutOfBounds(badPositionIndex(index, "index", size))
        }

        /**
         * This and the four tables below each hold 14 bitrates in bits per second, read by
         * computeFrameLength at bitrateIndex - 1.
         */
        val MPEG1_LAYER1_BITRATES = intArrayOf(
            32000,
            64000,
            96000,
            128000,
            160000,
            192000,
            224000,
            256000,
            288000,
            320000,
            352000,
            384000,
            416000,
            448000,
        )

        val MPEG1_LAYER2_BITRATES = intArrayOf(
            32000,
            48000,
            56000,
            64000,
            80000,
            96000,
            112000,
            128000,
            160000,
            192000,
            224000,
            256000,
            320000,
            384000,
        )

        val MPEG1_LAYER3_BITRATES = intArrayOf(
            32000,
            40000,
            48000,
            56000,
            64000,
            80000,
            96000,
            112000,
            128000,
            160000,
            192000,
            224000,
            256000,
            320000,
        )

        val MPEG2_LAYER1_BITRATES = intArrayOf(
            32000,
            48000,
            56000,
            64000,
            80000,
            96000,
            112000,
            128000,
            144000,
            160000,
            176000,
            192000,
            224000,
            256000,
        )

        val MPEG2_LAYER2_LAYER3_BITRATES = intArrayOf(
            8000,
            16000,
            24000,
            32000,
            40000,
            48000,
            56000,
            64000,
            80000,
            96000,
            112000,
            128000,
            144000,
            160000,
        )

        /**
         * Both bounds are checked first, and only then their order. Out-of-range bounds are
         * reported through Failures.outOfRange with all three values, and fromIndex > toIndex with
         * both in range through Throwers.illegalArgument.
         */
        fun checkFromToIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex <= toIndex) {
                    return
                }
                // Example: fromIndex 5, toIndex 3, size 10 passes the bounds test and fails only
                // the order test.
                Throwers.illegalArgument(StrConcat.between(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
                return
            }
            Failures.outOfRange(size, StrJoin.join("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "))
        }

        /**
         * Valid element indexes are 0 to size - 1, so index == size fails here, unlike
         * checkPositionIndex.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A non-negative index with a negative size is reported as an illegal size, not as an
            // index error.
            if (index >= 0) {
                if (size < 0) {
                    Throwers.illegalArgument(StrConcat.withInt(size, "negative size: "))
                    return
                }
                // Example: index 10 with size 10 gives "index (10) must be less than size (10)",
                // thrown as IndexOutOfBoundsException.
                message = TextFormat.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = TextFormat.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Same checks and order as checkFromToIndexes, with the messages worded as startIndex and
         * endIndex.
         */
        fun checkPositionIndexes(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex >= 0 && endIndex <= size) {
                if (startIndex <= endIndex) {
                    return
                }
                Throwers.illegalArgument(StrConcat.between(startIndex, endIndex, "startIndex: ", " > endIndex: "))
                return
            }
            Failures.outOfRange(size, StrJoin.join("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: "))
        }

        /**
         * Reads an Atom feed event by event and fills one FeedBuilder with feed-level fields and
         * per-entry fields, YouTube media-group data included. Each closed entry is finished
         * through endEntry. The build at the end returns whatever was collected when the document
         * ended or the scope stopped being active.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseAtomFeed(scope: CoroutineScope, parser: XmlPullParser, route: Any?): ParsedFeed {
            val entryBuilder = FeedBuilder()
            var eventType: Int = parser.eventType
            var insideFeed: Boolean = false
            var insideEntry: Boolean = false
            var insideAuthor: Boolean = false

            var insideYouTubeMediaGroup: Boolean = false
            // The scope is checked before each event, so cancelling the scope ends parsing early
            // and still returns a partly filled result instead of throwing.
            while (eventType != XmlPullParser.END_DOCUMENT && ScopeUtil.isActive(scope)) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (ParserUtil.isTag(parser, FeedTag.ATOM)) {
                        insideFeed = true
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_ITEM)) {
                        insideEntry = true
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_AUTHOR_METADATA)) {
                        // Author metadata only counts inside an entry; while it is open, titles
                        // are not taken as the entry title.
                        if (insideEntry) {
                            insideAuthor = true
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_MEDIA_GROUP)) {
                        if (insideEntry) {
                            insideYouTubeMediaGroup = true
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ICON)) {
                        if (insideFeed) {
                            entryBuilder.icon.url = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_AUTHOR)) {
                        if (insideEntry) {
                            entryBuilder.entry.author = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_CATEGORY)) {
                        if (insideEntry) {
                            var category = ParserUtil.readText(parser)
                            val categoryTerm = ParserUtil.attr(parser, FeedTag.ENTRY_TERM)
                            // An empty category text falls back to the term attribute; a null text
                            // stays null and adds nothing.
                            if (category?.length == 0) {
                                category = categoryTerm
                            }
                            if (category != null) {
                                entryBuilder.entry.categories.add(category)
                            }
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_GUID)) {
                        if (insideEntry) {
                            entryBuilder.entry.guid = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_CONTENT)) {
                        if (insideEntry) {
                            val contentText = ParserUtil.readText(parser)
                            entryBuilder.entry.content = contentText
                            entryBuilder.scanText(contentText)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.UPDATED)) {
                        if (insideEntry) {
                            val date = ParserUtil.readText(parser)
                            // Entries keep the first date seen, whether it came from updated or
                            // published, so their order in the entry decides which one wins.
                            if (entryBuilder.entry.date == null) {
                                entryBuilder.entry.date = date
                            }
                        } else if (insideFeed) {
                            entryBuilder.channel.updated = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_PUBLISHED)) {
                        if (insideEntry) {
                            val date = ParserUtil.readText(parser)
                            if (entryBuilder.entry.date == null) {
                                entryBuilder.entry.date = date
                            }
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.SUBTITLE)) {
                        if (insideFeed) {
                            entryBuilder.channel.subtitle = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_DESCRIPTION)) {
                        if (insideEntry) {
                            val description = ParserUtil.readText(parser)
                            entryBuilder.entry.description = description
                            entryBuilder.scanText(description)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.TITLE)) {
                        // A title inside an entry's author block is skipped, and the feed title is
                        // taken only outside entries, so entry titles never overwrite it.
                        if (insideEntry && !insideAuthor) {
                            entryBuilder.entry.title = ParserUtil.readText(parser)
                        } else if (insideFeed && !insideEntry) {
                            entryBuilder.channel.title = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.LINK)) {
                        if (insideFeed) {
                            val href = ParserUtil.attr(parser, FeedTag.LINK_HREF)
                            val rel = ParserUtil.attr(parser, FeedTag.LINK_REL)
                            // Links with rel edit, self, replies or enclosure are skipped; any
                            // other rel, null included, is kept.
                            if (rel.equals("edit")) {
                                // unused
                            } else if (rel.equals("self")) {
                                // unused
                            } else if (rel.equals("replies")) {
                                // feed replies - unused
                            } else if (rel.equals("enclosure")) {
                                // feed enclosure - unused
                            } else if (insideEntry) {
                                // Inside an entry every kept link is added; at feed level each
                                // kept link replaces the channel link, so the last one wins.
                                entryBuilder.entry.addLink(href, rel)
                            } else if (!insideEntry) {
                                entryBuilder.channel.link = href
                            }
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_CHANNEL_ID)) {
                        if (insideEntry) {
                            entryBuilder.youtubeChannel.channelId = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_VIDEO_ID)) {
                        if (insideEntry) {
                            entryBuilder.youtubeVideo.videoId = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_MEDIA_GROUP_TITLE)) {
                        if (insideEntry && insideYouTubeMediaGroup) {
                            entryBuilder.youtubeVideo.title = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_MEDIA_GROUP_DESCRIPTION)) {
                        if (insideEntry && insideYouTubeMediaGroup) {
                            entryBuilder.youtubeVideo.description = ParserUtil.readText(parser)
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.MEDIA_GROUP_CONTENT)) {
                        if (insideEntry) {
                            if (insideYouTubeMediaGroup) {
                                entryBuilder.youtubeVideo.contentUrl = ParserUtil.attr(parser, FeedTag.YOUTUBE_MEDIA_GROUP_CONTENT_URL)
                            } else {
                                // Outside a media group the item's medium decides its kind; the
                                // type attribute is used only when medium is missing or blank.
                                val url = ParserUtil.mediaAttr(parser, MediaAttr.URL)
                                val type = ParserUtil.mediaAttr(parser, MediaAttr.ITEM_TYPE)
                                val medium = ParserUtil.mediaAttr(parser, MediaAttr.ITEM_MEDIUM)
                                entryBuilder.mediaContent.url = url
                                entryBuilder.mediaContent.type = type
                                entryBuilder.mediaContent.medium = medium
                                // An image adds to the entry's image list, while audio and video
                                // keep only the first URL seen for each.
                                if (medium != null && !TextUtil.isBlank(medium)) {
                                    if (medium.equals("image", ignoreCase = true)) {
                                        entryBuilder.entry.addImage(url)
                                    } else if (medium.equals("audio", ignoreCase = true)) {
                                        if (entryBuilder.entry.audioUrl == null) {
                                            entryBuilder.entry.audioUrl = url
                                        }
                                    } else if (medium.equals("video", ignoreCase = true)) {
                                        if (entryBuilder.entry.videoUrl == null) {
                                            entryBuilder.entry.videoUrl = url
                                        }
                                    }
                                } else if (type != null && !TextUtil.isBlank(type)) {
                                    // When only the type is present, it is tested with
                                    // TextUtil.textMatch with its flag set to true, against the
                                    // same three kinds in the same order.
                                    if (TextUtil.textMatch(type, "image", true)) {
                                        entryBuilder.entry.addImage(url)
                                    } else if (TextUtil.textMatch(type, "audio", true)) {
                                        if (entryBuilder.entry.audioUrl == null) {
                                            entryBuilder.entry.audioUrl = url
                                        }
                                    } else if (TextUtil.textMatch(type, "video", true)) {
                                        if (entryBuilder.entry.videoUrl == null) {
                                            entryBuilder.entry.videoUrl = url
                                        }
                                    }
                                }
                            }
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_MEDIA_GROUP_THUMBNAIL)) {
                        if (insideEntry) {
                            val url = ParserUtil.attr(parser, FeedTag.YOUTUBE_MEDIA_GROUP_THUMBNAIL_URL)
                            // A thumbnail inside a media group is the video's thumbnail; outside
                            // one it is added as an ordinary entry image.
                            if (insideYouTubeMediaGroup) {
                                entryBuilder.youtubeVideo.thumbnailUrl = url
                            } else {
                                entryBuilder.entry.addImage(url)
                            }
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_MEDIA_GROUP_COMMUNITY_STATISTICS)) {
                        if (insideEntry && insideYouTubeMediaGroup) {
                            val views = ParserUtil.attr(parser, FeedTag.YOUTUBE_MEDIA_GROUP_COMMUNITY_STATISTICS_VIEWS)
                            // A views value that is not a valid Int gives null instead of failing
                            // the parse.
                            entryBuilder.youtubeVideo.viewCount = views?.toIntOrNull()
                        }
                    } else if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_MEDIA_GROUP_COMMUNITY_STAR_RATING)) {
                        if (insideEntry && insideYouTubeMediaGroup) {
                            val starCount = ParserUtil.attr(parser, FeedTag.YOUTUBE_MEDIA_GROUP_COMMUNITY_STAR_RATING_COUNT)
                            entryBuilder.youtubeVideo.ratingCount = starCount?.toIntOrNull()
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Only these four end tags change state; other end tags are ignored.
                    if (ParserUtil.isTag(parser, FeedTag.YOUTUBE_MEDIA_GROUP)) {
                        insideYouTubeMediaGroup = false
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_ITEM)) {
                        // Closing an entry finishes it in the builder and clears the media-group
                        // flag too, so a group left open cannot spill into the next entry.
                        entryBuilder.endEntry()
                        insideEntry = false
                        insideYouTubeMediaGroup = false
                    } else if (ParserUtil.isTag(parser, FeedTag.ENTRY_AUTHOR_METADATA)) {
                        insideAuthor = false
                    } else if (ParserUtil.isTag(parser, FeedTag.ATOM)) {
                        insideFeed = false
                    }
                }

                eventType = parser.next()
            }

            // Built after the loop, so an empty document or an early stop still yields a result.
            return entryBuilder.build()
        }

        /**
         * Alias for checkState that also gets a static JVM method.
         */
        @JvmStatic
        fun checkStateAssert(expression: Boolean) = checkState(expression)

        /** Reads the whole stream; more than maxBytes fails with an IOException whose message says it exceeds the limit. */
        @JvmStatic
        fun readLimited(input: java.io.InputStream, maxBytes: Int): ByteArray {
            // Bytes gathered so far; its size is compared with the limit before each chunk is
            // written.
            val out = java.io.ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n == -1) return out.toByteArray()
                // The limit is tested before writing, so exactly maxBytes passes. With maxBytes
                // 10000, a first read of 8192 and a second of 2000 reach 10192 and throw, even if
                // the data would have ended there.
                if (out.size() + n > maxBytes) throw IOException("Stream exceeds $maxBytes bytes")
                out.write(buffer, 0, n)
            }
        }

        /**
         * Decodes the limited bytes as UTF-8; invalid sequences become replacement characters
         * instead of raising an error.
         */
        @JvmStatic
        fun readLimitedText(input: java.io.InputStream, maxBytes: Int): String = String(readLimited(input, maxBytes), Charsets.UTF_8)

        /**
         * Fails through Failures.badState with no message when the condition is false.
         */
        @JvmStatic
        fun checkState(expression: Boolean) {
            if (expression) {
                return
            }
            Failures.badState()
        }

        /**
         * Appends a click element that reports to the given interaction source and draws with the
         * given indication node factory; null is passed when there is no indication.
         */
        fun clickableWithSource(
            modifier: Modifier,
            interactionSource: MutableInteractionSource?,
            indication: IndicationNodeFactory?,
            enabled: Boolean,
            role: Role?,
            onClick: () -> Unit,
            mask: Int
        ): Modifier {
            // When bit 0x10 of mask is set, the role argument is ignored and null is used.
            val resolvedRole = if ((mask and 0x10) != 0) null else role
            val element: Modifier
            if (indication != null) {
                element = ClickModifierElement(interactionSource, indication, false, enabled, null, resolvedRole, onClick)
            } else if (indication == null) {
                element = ClickModifierElement(interactionSource, null, false, enabled, null, resolvedRole, onClick)
            } else {
                val empty = EmptyModifier.INSTANCE
                element = if (interactionSource != null) {
                    IndicationUtil.withIndicationNode(empty, interactionSource, indication)
                        .then(ClickModifierElement(interactionSource, null, false, enabled, null, resolvedRole, onClick))
                } else {
                    KtHelpers.composed(empty, ClickModifierFactory(indication, enabled, resolvedRole, onClick))
                }
            }
            return modifier.then(element)
        }

        /**
         * Appends a click element with no interaction source or indication of its own; bits of
         * mask choose which arguments are replaced.
         */
        fun clickable(
            modifier: Modifier,
            enabled: Boolean,
            label: String?,
            role: Role?,
            onClick: () -> Unit,
            mask: Int
        ): Modifier {
            // Bit 1 forces enabled to true, bit 2 drops the label and bit 4 drops the role; with
            // mask 0 all three arguments are used as given.
            val resolvedEnabled = if ((mask and 1) != 0) true else enabled
            val resolvedLabel = if ((mask and 2) != 0) null else label
            val resolvedRole = if ((mask and 4) != 0) null else role
            return modifier.then(ClickModifierElement(null, null, true, resolvedEnabled, resolvedLabel, resolvedRole, onClick))
        }

    }

    /**
     * Maps a global item index to its key: the interval that holds the index supplies a key for
     * the index local to that interval, for example index 13 in an interval starting at 10 asks
     * for key 3.
     */
    open fun getKey(index: Int): Any {
        val interval = getIntervalContent().intervalAt(index)
        val localIndex = index - interval.startIndex
        val key = interval.value.getKey()
        // An interval with no key function, or one that returns null, falls back to a key built
        // from the global index, so such keys change when items before it are added or removed.
        if (key != null) {
            val itemKey = key.invoke(localIndex)
            if (itemKey != null) {
                return itemKey
            }
        }
        return DefaultItemKey(index)
    }

    /**
     * Supplies the intervals getKey searches; subclasses decide how items are grouped.
     */
    abstract fun getIntervalContent(): IntervalContent

}
