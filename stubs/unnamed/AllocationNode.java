// Stand-in for Media3's SampleDataQueue.AllocationNode under another name: one span of the stream and its allocation.
package unnamed;

public final class AllocationNode {
    public final long startPosition;
    public final long endPosition;
    public Allocation allocation;
    public AllocationNode next;

    public AllocationNode(long startPosition, int allocationLength) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + allocationLength;
    }
}
