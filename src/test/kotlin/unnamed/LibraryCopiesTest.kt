/*
 * Each test drives one helper on its own with small hand-made fakes. These are a Paint with fixed
 * font metrics, and a Canvas that tracks only its vertical offset through save, restore and
 * translate. There is also an Interpolator that records the end values it is asked for, and a
 * SampleSink that records sample sizes.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.style.TextDecoration

/** The library copies' own rules: header checks, text and paragraph drawing, repeats, MP3 framing. */
@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest {
    @Test
    fun aRejectedHeaderValueIsShownOnlyWhenTheHeaderIsNotSensitive() {
        val secret = assertThrows(IllegalArgumentException::class.java) { MiscUtil.checkHeaderValue("token\n", "Authorization") }
        // For a sensitive header such as Authorization, the message must not echo the rejected
        // value.
        assertFalse(secret.message!!.contains("token"))
        val plain = assertThrows(IllegalArgumentException::class.java) { MiscUtil.checkHeaderValue("trace\n", "X-Trace") }
        // For other headers, the bad value, newline included, ends the message.
        assertTrue(plain.message!!.endsWith(": trace\n"))
    }

    @Test
    fun twoDigitsAreWrittenToOneBuilder() {
        val out = StringBuilder()
        // Each call gets its own scratch builder, yet both write into out, so 7 and 12 give 0712.
        MediaUtil.appendTwoDigits(out, StringBuilder(), 7)
        MediaUtil.appendTwoDigits(out, StringBuilder(), 12)
        assertEquals("0712", out.toString())
    }

    @Test
    fun aPlaceholderIsMeasured() {
        val paint = object : Paint() {
            override fun getFontMetricsInt() = FontMetricsInt().apply { ascent = -10; descent = 3 }
        }
        // With ascent -10 and descent 3, the test expects a width of 0 for the placeholder.
        assertEquals(0, PlaceholderSpan().getSize(paint, "x", 0, 1, null))
    }

    @Test
    fun aParagraphStackLeavesTheCanvasAsItFoundIt() {
        var offset = 0f
        val saved = ArrayDeque<Float>()
        // Everything is delegated to a real Canvas except save, restore and translate, which keep
        // only the dy offset on a stack.
        val canvas = object : Canvas by Canvas(android.graphics.Canvas()) {
            override fun save() = saved.addLast(offset)
            override fun restore() { offset = saved.removeLast() }
            override fun translate(dx: Float, dy: Float) { offset += dy }
        }
        val paragraph = object : ParagraphItem {
            override val height = 12f
            override fun paint(canvas: Canvas, brush: Brush?, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {}
        }
        val stack = object : ParagraphStack { override val paragraphInfoList = listOf(ParagraphSlot(paragraph), ParagraphSlot(paragraph)) }
        MediaUtil.drawItems(stack, canvas, null, 1f, null, null, null)
        // After two 12-unit paragraphs are drawn, every translate must have been undone by a
        // restore, so the offset is back at 0.
        assertEquals(0f, offset)
    }

    @Test
    fun laterRepeatsStartFromTheFirstCycleWithTheSameTarget() {
        class V(val name: String) : Value
        val start = V("start")
        val end = V("end")
        val targets = mutableListOf<Value>()
        val cycle = object : Interpolator {
            override fun getDuration() = 100
            override fun getDelay() = 0
            override fun getValue(playTime: Long, startValue: Value, endValue: Value, startVelocity: Value): Value = V("at $playTime").also { targets += endValue }
            override fun getVelocity(playTime: Long, startValue: Value, endValue: Value, startVelocity: Value): Value = startVelocity
        }
        // At a play time of 150_000_000 with 100-unit cycles, the test expects each getValue call
        // on the cycle to get the original end value as its target, never a value from part of a
        // cycle.
        RepeatingEasing(3, cycle, RepeatMode.Restart, 0).getValue(150_000_000L, start, end, V("velocity"))
        assertEquals(listOf<Value>(end, end), targets)
    }

    @Test
    fun anInvalidHeaderSendsTheReaderBackToLookingForSync() {
        val samples = mutableListOf<Int>()
        val reader = Mp3Reader(0, null, "audio/mpeg")
        reader.formatId = "1"
        reader.trackOutput = object : SampleSink {
            override fun format(format: EncryptionInfo) {}
            override fun sampleData(input: ChunkReader, length: Int, allowEndOfInput: Boolean) = length
            override fun sampleData(data: ByteBuffer2, length: Int, sampleDataPart: Int) = data.skipBytes(length)
            override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: SampleCryptoData?) { samples += size }
        }
        reader.onPacketStart(0, 0L)
        // A reserved-version header, one stray byte, then a 128 kbit/s 44.1 kHz frame of 417 bytes.
        val frame = byteArrayOf(-1, -5, -112, 0) + ByteArray(413)
        reader.consume(ByteBuffer2(byteArrayOf(-1, -24, 0, 0, 0x12) + frame))
        // Exactly one sample is written, so the rejected header and the stray byte yielded none.
        assertEquals(listOf(417), samples)
    }
}
