// Stand-in for Okio's RealBufferedSource as the library copy InflaterSource reads from it.
package unnamed;

public abstract class LittleEndianSource {
    public final Source source;
    public Buffer buffer;

    public LittleEndianSource(Source source) {
        this.source = source;
    }

    public abstract boolean exhausted();

    public abstract void skip(long byteCount);

    public abstract void close();
}
