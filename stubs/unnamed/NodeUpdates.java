// Stand-in for Compose ui's node invalidation helper; the stand-in nodes hold nothing to invalidate.
package unnamed;

public final class NodeUpdates {
    public static void invalidate(ModifierNode node) {
    }
}
