// Stand-in for Okio's SegmentPool: recycle hands the segment back (here to the garbage collector).
package unnamed;

public final class SegmentPool {
    public static void recycle(Segment segment) {
    }
}
