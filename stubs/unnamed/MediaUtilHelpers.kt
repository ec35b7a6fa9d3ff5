// Stand-ins for small library helpers that MediaUtil.kt's copies call: Guava's Preconditions
// message formatting and throw helpers, Kotlin's duration and array helpers, Okio's ByteString
// digest, Compose's key codes, Material3 token keys and lazy-layout intervals, Media3's parse error.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import java.security.MessageDigest
import java.util.Base64
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.math.roundToLong
import java.util.concurrent.TimeUnit

/** Throw helpers. */
object Throwers {
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
}

/** Precondition failures without a message, out-of-range ones with one, an unmatched when and an exhausted iterator. */
object Failures {
    @JvmStatic fun badArgument(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun badState(): Nothing = throw IllegalStateException()
    @JvmStatic fun fail(message: String): Nothing = throw java.io.IOException(message)
    @JvmStatic fun outOfRange(size: Int, message: String): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun failWithMessage(message: String?): Nothing = throw NoSuchElementException(message)
}

/** Index failures. */
object IndexErrors {
    @JvmStatic fun indexOutOfBounds(message: String?): Nothing = throw IndexOutOfBoundsException(message)
}

/** Guava's lenientFormat: each %s takes the next argument; extra arguments go in brackets. */
object TextFormat {
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val out = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            out.append(text, start, at).append(args[i++])
            start = at + 2
        }
        out.append(text, start, text.length)
        if (i < args.size) {
            out.append(" [").append(args[i++])
            while (i < args.size) out.append(", ").append(args[i++])
            out.append(']')
        }
        return out.toString()
    }
}

/** String concatenation helpers. */
object StrConcat {
    @JvmStatic fun withInt(value: Int, prefix: String): String = prefix + value
    @JvmStatic fun between(left: Int, right: Int, prefix: String, middle: String): String = prefix + left + middle + right
}

/** Joins alternating labels and values: a, 1, b, 2, c gives "a1b2c". */
object StrJoin {
    @JvmStatic fun join(first: String, a: Int, second: String, b: Int, third: String): String = first + a + second + b + third
}

/** Checks: offsets within a size, and an active coroutine context. */
object Checks {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** Guava's checkEntryNotNull: map keys and values must not be null. */
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }

    /** Media3's Assertions.checkArgument. */
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}

/** Rounding. */
object Rounding {
    @JvmStatic fun roundToLong(value: Float): Long = value.roundToLong()
}

/** Durations kept as whole nanoseconds. */
object DurationMath {
    @JvmStatic fun plus(a: Long, b: Long): Long = a + b
    @JvmStatic fun inWholeMillis(duration: Long): Long = duration / 1_000_000L
}

/** Converts an amount in a unit to a duration in nanoseconds. */
object DurationUnits {
    @JvmStatic fun toDuration(amount: Long, unit: TimeUnit): Long = unit.toNanos(amount)
}

/** Array helpers. */
object ArrayOps {
    @JvmStatic fun copyRange(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)
}

/** A byte string with digests and base64. */
class ByteBlock(private val bytes: ByteArray) {
    fun digest(algorithm: String): ByteBlock = ByteBlock(MessageDigest.getInstance(algorithm).digest(bytes))
    fun base64(): String = Base64.getEncoder().encodeToString(bytes)
}

/** A Java class reference as Kotlin's KClass implementation holds it. */
interface ClassRefImpl {
    fun jClass(): Class<*>
}

/** Async handlers on API 28+. */
object HandlerApi28 {
    @JvmStatic fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}

/** The key of a key event. */
object KeyEvents {
    @JvmStatic fun keyOf(event: KeyEvent): Long = event.keyCode.toLong()
}

/** The keys that click a focused control: centre, enter, numpad enter and space. */
object KeyCodes {
    val firstActionKey: Long = KeyEvent.KEYCODE_DPAD_CENTER.toLong()
    val secondActionKey: Long = KeyEvent.KEYCODE_ENTER.toLong()
    val thirdActionKey: Long = KeyEvent.KEYCODE_NUMPAD_ENTER.toLong()
    val fourthActionKey: Long = KeyEvent.KEYCODE_SPACE.toLong()

    @JvmStatic fun same(a: Long, b: Long): Boolean = a == b
}

/** A response-code filter: enabled, capped at a maximum, with excluded codes. */
class CodeFilter(@JvmField val enabled: Boolean, @JvmField val capped: Boolean, @JvmField val excludedCodes: Set<Int>?)

/** A malformed-input parse failure. */
class ParseFailure(message: String?, cause: Throwable?) : java.io.IOException(message, cause) {
    companion object {
        @JvmStatic fun forMalformedInput(message: String?, cause: Throwable?): ParseFailure = ParseFailure(message, cause)
    }
}

/** An immutable list of items. */
interface ItemCollection

/** A list of items, such as a format's labels. */
open class ItemList(@JvmField val items: List<*>) : ItemCollection {
    companion object {
        /** Guava's empty UnmodifiableListIterator. */
        @JvmField val EMPTY_ITERATOR = ItemIterator()
    }
}

/** Material3 typography token keys. */
enum class TypographyKey { HeadlineMedium }

/** Material3 shape token keys. */
enum class ShapeKey { CornerLarge }

/** A pager's scroll position: current page, its offset fraction and the page size with spacing. */
interface PagerScrollState {
    fun currentPage(): Int
    fun currentPageOffsetFraction(): Float
    fun pageSizeWithSpacing(): Int
}

/** A lazy layout's item intervals. */
interface IntervalContent {
    fun intervalAt(index: Int): ItemInterval
}

/** One interval of lazy items: where it starts and its content. */
class ItemInterval(@JvmField val startIndex: Int, @JvmField val value: IntervalValue)

/** The content of an interval, with its optional key function. */
interface IntervalValue {
    fun getKey(): ((Int) -> Any?)?
}

/** The key of a lazy item that has none of its own. */
data class DefaultItemKey(val index: Int)
