// Stand-in for Okio's Buffer as the zip reading copy in QrContentUtils sees a source's buffer: size is
// the buffered byte count and skip drops bytes from the source it belongs to.
package unnamed;

public final class ByteStore extends Buffer {
    private final LittleEndianSource owner;

    public ByteStore(LittleEndianSource owner) {
        this.owner = owner;
    }

    public void skip(long byteCount) {
        owner.skip(byteCount);
    }

    @Override
    public Segment writableSegment(int minimumCapacity) {
        throw new UnsupportedOperationException();
    }
}
