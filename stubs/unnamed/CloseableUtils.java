// Stand-in under the copy's name: Q is Compose ui's invalidateMeasurement on a layout node.
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

public final class CloseableUtils {
    public static void Q(y92 node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
    }
}
