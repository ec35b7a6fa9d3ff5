// Stand-in for Okio's RealBufferedSink under its minified name: k sink, l buffer, m closed, b
// emitCompleteSegments, v writeUtf8, G write.
package unnamed;

public abstract class i73 {
    public zr3 k;
    public vs l;
    public boolean m;

    public abstract i73 b();

    public abstract i73 v(String text);

    public abstract void G(long byteCount, vs source);

    public abstract void flush();
}
