// Stand-in for Media3's DefaultAllocator under another name: hands out fixed-size allocations, reusing returned ones.
package unnamed;

import java.util.Arrays;

public final class AllocationPool {
    public final int individualAllocationSize;
    public Allocation[] available = new Allocation[100];
    public int availableCount;
    public int allocatedCount;

    public AllocationPool(int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
    }

    public synchronized Allocation allocate() {
        allocatedCount++;
        if (availableCount > 0) {
            Allocation allocation = available[--availableCount];
            available[availableCount] = null;
            return allocation;
        }
        // Room for every allocation made, so each can come back to the array.
        if (allocatedCount > available.length) {
            available = Arrays.copyOf(available, allocatedCount * 2);
        }
        return new Allocation(new byte[individualAllocationSize], 0);
    }
}
