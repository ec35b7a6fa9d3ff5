// Stand-in for Okio's Buffer as the library copy InflaterSource writes into it: head, size, writableSegment.
package unnamed;

public abstract class Buffer {
    public Segment head;
    public long size;

    public abstract Segment writableSegment(int minimumCapacity);
}
