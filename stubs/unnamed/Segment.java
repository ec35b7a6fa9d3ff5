// Stand-in for two library Segment types that the copies name alike: Okio's buffer segment (data, pos,
// limit, pop) as InflaterSource reads it, and kotlinx.coroutines' linked-list segment (id, slots) as
// ChannelSegment extends it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment {
    public byte[] data;
    public int pos;
    public int limit;
    public long id;
    public int cleanedSlots;
    public Segment next;
    public Segment prev;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
    }

    public Segment pop() {
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    public abstract int slotCount();

    public abstract void cancelSlot(int index, CoroutineContext context);

    public void onSlotCleaned() {
        cleanedSlots++;
    }
}
