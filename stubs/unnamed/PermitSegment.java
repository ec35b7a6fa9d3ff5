// Stand-in for kotlinx.coroutines' SemaphoreSegment as the library copy SegmentFactory creates it.
package unnamed;

public final class PermitSegment {
    public final long id;
    public final PermitSegment prev;

    public PermitSegment(long id, PermitSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
    }
}
