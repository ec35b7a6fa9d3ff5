// Stand-in for Compose ui's LookaheadPassDelegate as the LayoutPassTask copy reads it.
package unnamed;

public abstract class LookaheadPass {
    public NodeLayoutDelegate layoutDelegate;
    public int previousPlaceOrder;
    public int placeOrder;
    public ParentUsage usage;
    public AlignmentLineState alignmentLines;
    public long constraints;
    public long position;

    public abstract Coordinator innerCoordinator();

    public abstract void markNotPlaced(boolean children);
}
