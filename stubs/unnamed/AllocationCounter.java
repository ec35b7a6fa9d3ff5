// Stand-in for a per-owner allocation count in a shared allocator.
package unnamed;

public final class AllocationCounter {
    public int allocationCount;
}
