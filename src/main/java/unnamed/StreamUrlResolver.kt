/*
 * Three suspend lambdas share this class, chosen by variant. Variant 0 opens a stream through
 * StreamSource.open and pairs the result, or a StreamFailure, with the enabled flag. Variant 1
 * fetches through the lazily created DataLoader and wraps the result in a TimedItem. Variant 2
 * maps a Channel URL to a stream index and, when enabled, polls without end, writing each result
 * into the value given to invoke. step is the resume label, while result and fallbackCode also
 * keep locals alive across a suspension.
 */
package unnamed

import java.net.URI
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class StreamUrlResolver : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The resume label. 0 means first entry, 1 means after the first suspending call and 2 means
     * after the second. Any other value throws IllegalStateException.
     */
    var step: Byte = 0
    /**
     * Holds the caught throwable in variant 0 and the loaded value in variant 1. In variant 2 it
     * holds the invoke argument that receives poll results.
     */
    var result: Any? = null
    val variant: Byte
    val input: Any?
    var enabled: Boolean = false
    /**
     * In variants 0 and 1, this is the code used when enabled is false. Variant 2 also stores the
     * stream index here between polls.
     */
    var fallbackCode: Int = 0

    constructor(channel: Channel, enabled: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 2
        this.input = channel
        this.enabled = enabled
    }

    /**
     * Used for variants 0 and 1. enabled is set later by create from the invoke argument.
     */
    constructor(resolver: StreamSource, code: Int, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.input = resolver
        this.fallbackCode = code
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        when (this.variant.toInt()) {
            0 -> {
                val spawn = StreamUrlResolver(this.input as StreamSource, this.fallbackCode, completion, 0)
                // enabled comes from the Boolean passed to invoke, not from this instance.
                spawn.enabled = value as Boolean
                return spawn
            }
            1 -> {
                val spawn = StreamUrlResolver(this.input as StreamSource, this.fallbackCode, completion, 1)
                spawn.enabled = value as Boolean
                return spawn
            }
            else -> {
                // Variant 2 keeps its own enabled flag, and stores the argument in result for the
                // polling loop.
                val spawn = StreamUrlResolver(this.input as Channel, this.enabled, completion)
                spawn.result = value
                return spawn
            }
        }
    }

    override fun invoke(argument: Any?, continuation: Any?): Any? = when (this.variant.toInt()) {
        0 -> (this.create(argument as Boolean, continuation as Continuation<Any?>) as StreamUrlResolver).invokeSuspend(Unit)
        1 -> (this.create(argument as Boolean, continuation as Continuation<Any?>) as StreamUrlResolver).invokeSuspend(Unit)
        else -> (this.create(argument as s13, continuation as Continuation<Any?>) as StreamUrlResolver).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var outcome = value
        val suspended = COROUTINE_SUSPENDED
        when (this.variant.toInt()) {
            0 -> {
                val resolver = this.input as StreamSource
                val label = this.step.toInt()
                // Resumed after counter.current(). The saved throwable and the number delivered by
                // resumption rebuild the failure pair.
                if (label == 2) {
                    val bl = this.enabled
                    val throwable = this.result as Throwable
                    d33.u(outcome)
                    val intValue = (outcome as Number).toInt()
                    return Pair(StreamFailure(throwable, intValue), bl)
                }
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    d33.u(outcome)
                }
                val bl = this.enabled
                // The first call, the resumed path and the cast all sit inside the try. A throw
                // from any of them becomes a StreamFailure instead of escaping.
                val loaded: StreamResult = try {
                    if (label == 0) {
                        this.enabled = bl
                        this.step = 1
                        outcome = resolver.open(bl, this)
                        if (outcome === suspended) return suspended
                    } else {
                        d33.u(outcome)
                    }
                    outcome as StreamResult
                } catch (throwable: Throwable) {
                    val intValue: Int
                    // When enabled is false, fallbackCode is used without suspending. When it is
                    // true, the code comes from resolver.counter(), and the throwable and flag are
                    // saved first in case that call suspends.
                    if (!bl) {
                        intValue = this.fallbackCode
                    } else {
                        val counter = resolver.counter()
                        this.result = throwable
                        this.enabled = bl
                        this.step = 2
                        val integer = counter.current()
                        if (integer === suspended) return suspended
                        intValue = (integer as Number).toInt()
                    }
                    return Pair(StreamFailure(throwable, intValue), bl)
                }
                return Pair(loaded, bl)
            }
            1 -> {
                val resolver = this.input as StreamSource
                val label = this.step.toInt()
                val loaded: Any?
                val intValue: Int
                // Resumed after counter.current(). The fetched value was saved in result before
                // suspending.
                if (label == 2) {
                    loaded = this.result
                    d33.u(outcome)
                    intValue = (outcome as Number).toInt()
                } else {
                    val bl: Boolean
                    if (label == 1) {
                        bl = this.enabled
                        d33.u(outcome)
                    } else if (label == 0) {
                        d33.u(outcome)
                        bl = this.enabled
                        this.enabled = bl
                        this.step = 1
                        // With label 0, enabled holds the invoke argument, which is saved before
                        // the fetch so that it survives a suspension.
                        outcome = (resolver.loaderLazy.getValue() as DataLoader).fetch(FetchTransform(3, null), this)
                        if (outcome === suspended) return suspended
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The same choice as in variant 0. A disabled flag uses fallbackCode, and an
                    // enabled one asks the counter after saving the fetched value.
                    if (!bl) {
                        intValue = this.fallbackCode
                        loaded = outcome
                    } else {
                        val counter = resolver.counter()
                        this.result = outcome
                        this.step = 2
                        val integer = counter.current()
                        if (integer === suspended) return suspended
                        loaded = outcome
                        intValue = (integer as Number).toInt()
                    }
                }
                // The first field is the loaded value's hash code, or 0 when the fetch returned
                // null.
                return TimedItem(loaded?.hashCode() ?: 0, intValue, loaded)
            }
            else -> {
                val scope = this.result as s13
                val label = this.step.toInt()
                var intValue: Int
                if (label == 0) {
                    d33.u(outcome)
                    val url = (this.input as Channel).url
                    var parsed: Any?
                    try {
                        parsed = URI(url)
                    } catch (throwable: Throwable) {
                        parsed = qb3(throwable)
                    }
                    // A parse exception is wrapped in qb3 and then treated as having no URI. An
                    // unparsable URL therefore ends the lambda with Unit.
                    val uri = (if (parsed is qb3) null else parsed) as URI?
                    val host = uri?.host
                    val lowerHost = host?.lowercase(Locale.ROOT)
                    // Only Radio Paradise streams get a channel index, chosen from the stream path.
                    var streamIndex = 3
                    val channelIndex: Int?
                    if (d10.e0(dh.l0(arrayOf("http", "https")), uri?.scheme) && lowerHost != null
                        && (lowerHost == "radioparadise.com" || lowerHost.endsWith(".radioparadise.com"))
                    ) {
                        // The path is lowercased and checked in order. "rock" gives 2, "global" or
                        // "world" keeps 3, "mellow" or a path ending in "/ogg-192m" gives 1, and
                        // anything else gives 0. For example, "/Rock-World" gives 2, and
                        // "/mp3-192" gives 0.
                        val path = uri?.path
                        val lowerPath = (path ?: "").lowercase(Locale.ROOT)
                        if (lowerPath.contains("rock")) {
                            streamIndex = 2
                        } else if (!lowerPath.contains("global") && !lowerPath.contains("world")) {
                            streamIndex = if (!lowerPath.contains("mellow") && !lowerPath.endsWith("/ogg-192m")) 0 else 1
                        }
                        channelIndex = streamIndex
                    } else {
                        channelIndex = null
                    }
                    // A host outside the matched domain yields no index, and the lambda finishes
                    // without polling.
                    if (channelIndex == null) {
                        return Unit
                    }
                    intValue = channelIndex
                    // A matched stream with enabled false also returns without polling.
                    if (!this.enabled) {
                        return Unit
                    }
                } else if (label == 1) {
                    // On resumption, the index saved in fallbackCode before suspending is
                    // restored.
                    intValue = this.fallbackCode
                    d33.u(outcome)
                } else if (label == 2) {
                    intValue = this.fallbackCode
                    d33.u(outcome)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Poll without end, waiting the delay reported by each result before the next fetch.
                var skipFetch = label == 1
                while (true) {
                    if (!skipFetch) {
                        this.result = scope
                        this.fallbackCode = intValue
                        this.step = 1
                        // The fetch runs with Dispatchers.IO and a PollRequest that carries the
                        // stream index.
                        val fetched = sz1.Z(Dispatchers.IO, PollRequest(intValue, null, 0), this)
                        if (fetched === suspended) return suspended
                        outcome = fetched
                    }
                    skipFetch = false
                    val info = outcome as PollResult?
                    if (info != null) {
                        scope.setValue(info)
                    }
                    // The wait falls back to 45000 ms when no delay is available. For example, a
                    // result with refreshDelayMs 10000 makes the next fetch happen 10000 ms later.
                    val delayMs = info?.refreshDelayMs ?: 45000L
                    // The receiver and the index are saved before the delay, so that resuming with
                    // label 2 can restore them.
                    this.result = scope
                    this.fallbackCode = intValue
                    this.step = 2
                    if (l02.C(delayMs, this) === suspended) return suspended
                }
            }
        }
    }
}
