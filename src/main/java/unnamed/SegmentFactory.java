/*
 * A function reference to SemaphoreSupport.createSegment. It takes a segment id and the previous
 * segment and returns a new PermitSegment built with 0 as its third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends FunctionRef implements Function2 {

    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, 
    SemaphoreSupport.class, "createSegment", 
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
     1);

    public SegmentFactory(int depth, Class owner, String name, String signature, int loop) {
        super(depth, owner, name, signature, loop);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The id may arrive as any Number, and only its long value is used.
        long id = ((Number) obj1).longValue();
        PermitSegment prev = (PermitSegment) obj2;
        int segmentSize = SemaphoreSupport.SEGMENT_SIZE;
        return new PermitSegment(id, prev, 0);
    }

}
