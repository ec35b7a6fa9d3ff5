// Stand-in for one owner's view of a shared allocator under another name: records which allocations it holds.
package unnamed;

import java.util.HashMap;

public final class OwnedAllocator {
    public final SharedAllocator shared;
    public final OwnerKey owner;
    public final HashMap ownerMap = new HashMap();

    public OwnedAllocator(SharedAllocator shared, OwnerKey owner) {
        this.shared = shared;
        this.owner = owner;
    }

    public synchronized void release(Allocation allocation) {
        ownerMap.remove(allocation);
    }
}
