/*
 * Frames each write as one HTTP/1 chunk on the codec's output sink, and takes its timeout from
 * that sink. A write after close, or while the output sink's m flag is set, goes to
 * gu0.l("closed") instead. Closing writes the terminating chunk only once, detaches the timeout
 * and sets the codec's d field to 3.
 */
package unnamed;

/** Sink that writes HTTP/1 chunked transfer encoding to the codec's output. */
public final class ChunkedSink implements zr3 {
    public final j41 timeout;
    public boolean closed;
    public final vc1 codec;

    public ChunkedSink(vc1 codec) {
        this.codec = codec;
        this.timeout = new j41(((i73) codec.c.n).k.a());
    }

    @Override
    public final void G(long byteCount, vs source) {
        if (!this.closed) {
            // A zero-byte write is skipped because a zero-length chunk would end the body early.
            if (byteCount == 0) {
                return;
            }
            i73 sink = (i73) this.codec.c.n;
            if (!sink.m) {
                // chunk header, data, then the trailing CRLF
                sink.l.V(byteCount);
                sink.b();
                sink.v("\r\n");
                sink.G(byteCount, source);
                sink.v("\r\n");
                return;
            }
            gu0.l("closed");
            return;
        }
        gu0.l("closed");
    }

    @Override
    public final n94 a() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // zero-length chunk ends the body
        ((i73) this.codec.c.n).v("0\r\n\r\n");
        // The timeout's delegate is replaced with n94.d before a() and b() are called on the old
        // delegate, so the timeout no longer refers to it.
        j41 forwardingTimeout = this.timeout;
        n94 delegate = forwardingTimeout.e;
        n94 replacement = n94.d;
        forwardingTimeout.e = replacement;
        delegate.a();
        delegate.b();
        this.codec.d = 3;
    }

    @Override
    public final synchronized void flush() {
        // Once closed, flush does nothing.
        if (this.closed) {
            return;
        }
        ((i73) this.codec.c.n).flush();
    }
}
