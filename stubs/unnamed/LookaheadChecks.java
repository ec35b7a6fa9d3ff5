// Stand-in for Compose ui's lookahead-root check on a layout node.
package unnamed;

public final class LookaheadChecks {
    public static boolean isLookaheadRoot(UiNode node) {
        return node.lookaheadRoot == node;
    }
}
