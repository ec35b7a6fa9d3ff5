// Stand-in for Media3's DefaultAllocator under another name: hands out fixed-size allocations, reusing returned ones.
package unnamed;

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
        return new Allocation(new byte[individualAllocationSize], 0);
    }
}
