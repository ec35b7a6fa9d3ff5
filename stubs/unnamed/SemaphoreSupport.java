// Stand-in for kotlinx.coroutines' semaphore file facade (SemaphoreKt) as SegmentFactory names it.
package unnamed;

public final class SemaphoreSupport {
    public static final int SEGMENT_SIZE = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
