// Stand-in for an allocator shared by several owners, with per-owner counters, under another name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SharedAllocator {
    public final AllocationPool pool;
    public final Map counters = new HashMap();

    public SharedAllocator(AllocationPool pool) {
        this.pool = pool;
    }
}
