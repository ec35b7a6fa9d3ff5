// Stand-in for Compose UI's node helpers under a minified name: j is invalidateSemantics, n Compose runtime's
// updateChangedFlags.
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

public final class l83 {
    public static void j(y92 node) {
        SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node);
    }

    public static int n(int flags) {
        return ComposeKeys.key(flags);
    }
}
