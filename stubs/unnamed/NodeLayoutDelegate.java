// Stand-in for Compose ui's LayoutNodeLayoutDelegate.
package unnamed;

public abstract class NodeLayoutDelegate {
    public int accessingChildCount;
    public UiNode node;
    public LookaheadPass lookaheadPass;
    public boolean detachedFromParentLookahead;

    public abstract Coordinator outerCoordinator();
}
