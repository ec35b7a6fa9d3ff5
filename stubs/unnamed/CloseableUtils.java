// Stand-in under the copy's name: Q is Compose ui's invalidateMeasurement on a layout node; logWarning and
// warn are Media3's Log.w.
package unnamed;

import androidx.compose.ui.node.LayoutModifierNodeKt;

import androidx.compose.ui.node.LayoutModifierNode;


public final class CloseableUtils {
    public static void Q(y92 node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
    }

    // Media3's Log.w under this name.
    public static void logWarning(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }
}
