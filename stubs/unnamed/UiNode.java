// Stand-in for Compose ui's LayoutNode as the LayoutPassTask copy reads it.
package unnamed;

public abstract class UiNode {
    public NodeLayoutDelegate layoutDelegate;
    public Chain nodes;
    public UiNode lookaheadRoot;
    public OwnerView owner;

    public abstract NodeVector children();

    public abstract Object childList();

    // The node's modifier chain; outer is its outermost coordinator.
    public static class Chain {
        public Object outer;
    }
}
