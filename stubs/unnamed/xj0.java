// Stand-in for Compose UI's DelegatingNode under its minified name: P0 is delegate.
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

public abstract class xj0 extends DelegatingNode {
    public final void P0(DelegatableNode node) {
        delegate(node);
    }
}
