// Stand-in for Compose UI's node helpers under a minified name: d0 is requireLayoutNode, as far as the
// copy reads it (I is the layout node's Density); b0 is requireCoordinator: the node's coordinator; c
// is kotlinx.coroutines' closed-segment marker.
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.Density;

public final class h52 {
    public final lk0 I;

    public h52(lk0 density) {
        this.I = density;
    }

    public static h52 d0(DelegatableNode node) {
        Density density = DelegatableNodeKt.requireDensity(node);
        return new h52(new lk0() {
            @Override
            public float V() {
                return density.getFontScale();
            }

            @Override
            public float a() {
                return density.getDensity();
            }
        });
    }

    public static wi2 b0(y92 node, int kind) {
        return new wi2(node.getCoordinator$ui_release());
    }
    public static final Object c = new Object();
}
