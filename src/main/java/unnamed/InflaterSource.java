/*
 * Decompresses a deflate stream from a LittleEndianSource into a caller's Buffer using
 * java.util.zip.Inflater. read loops over readOrInflate until it produces bytes, hits the stream's
 * end or runs out of input. readOrInflate feeds the inflater straight from the upstream buffer's
 * head segment and inflates into the sink's writable segment. It then skips upstream exactly the
 * bytes the inflater consumed. pendingBytes links these steps across calls. close ends the
 * inflater and closes upstream, only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    /**
     * Bytes handed to the inflater with setInput that have not yet been skipped from the upstream
     * buffer.
     */
    public int pendingBytes;
    public boolean closed;
    public final LittleEndianSource source;
    public final Inflater inflater;

    public InflaterSource(LittleEndianSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            sink.getClass();
            // A negative count and a closed source are both logged and answered with 0 rather than
            // an exception.
            if (byteCount < 0) {
                CoroutineLog.error(Messages.append(byteCount, "byteCount < 0: "));
                return 0L;
            }
            if (this.closed) {
                CoroutineLog.debug("closed");
                return 0L;
            }
            while (true) {
                long jReadOrInflate = byteCount == 0 ? 0L : readOrInflate(byteCount, sink);
                if (jReadOrInflate > 0) {
                    return jReadOrInflate;
                }
                // Nothing was produced: a finished stream, or one needing a preset dictionary, is
                // reported as end of stream (-1).
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1L;
                }
                // Otherwise more input is required, and upstream running dry mid-stream is an
                // EOFException; if not, the loop tries again.
                if (this.source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException pass through unchanged, since read does not
            // declare them.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private final long readOrInflate(long j, Buffer buffer) throws IOException {
        boolean z = true;
        if (j == 0) {
            return 0L;
        }
        try {
            Segment segmentWritableSegment = buffer.writableSegment(1);
            // Inflate only up to the end of the 8192-byte segment. Example: limit 8000 and
            // byteCount 1000 allow 192 bytes.
            int iMin = (int) Math.min(j, 8192 - segmentWritableSegment.limit);
            // New input is set only once the inflater has used up what it was given.
            if (this.inflater.needsInput() && !this.source.exhausted()) {
                Segment segment = this.source.buffer.head;
                if (segment != null) {
                    int i1 = segment.limit - segment.pos;
                    this.pendingBytes = i1;

                    this.inflater.setInput(segment.data, segment.pos, i1);
                } else {
                    throw null;
                }
            }
            int iInflate = this.inflater.inflate(segmentWritableSegment.data, segmentWritableSegment.limit, iMin);
            int i = this.pendingBytes;
            if (i != 0) {
                // Consumed input is the pending count minus what the inflater still holds.
                // Example: 100 pending with 30 remaining skips 70 upstream.
                int remaining = i - this.inflater.getRemaining();
                this.pendingBytes -= remaining;
                this.source.skip(remaining);
            }
            if (iInflate > 0) {
                segmentWritableSegment.limit += iInflate;
                long j2 = buffer.size;

                buffer.size = j2 + iInflate;
                return iInflate;
            }
            // If nothing was inflated and the segment is still empty, it is popped off the sink
            // and returned to the pool, so no empty segment is left behind.
            if (segmentWritableSegment.pos != segmentWritableSegment.limit) {
                z = false;
            }
            if (!z) {
                return 0L;
            }
            buffer.head = segmentWritableSegment.pop();
            SegmentPool.recycle(segmentWritableSegment);
            return 0L;
        } catch (DataFormatException e) {
            // Corrupt compressed data surfaces as an IOException.
            throw new IOException(e);
        }
    }

    @Override
    public final Timeout getTimeout() {
        // The timeout comes from the stream wrapped by the LittleEndianSource.
        return this.source.source.getTimeout();
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        // closed is set before upstream is closed, so a repeated close returns at the check above.
        this.closed = true;
        this.source.close();
    }
}
