// Stand-in for Compose ui's requireOwner.
package unnamed;

public final class Owners {
    public static OwnerView requireOwner(UiNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
