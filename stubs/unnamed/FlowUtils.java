// Stand-in for a grab-bag of library helpers under one name; areEqual and g are Kotlin's Intrinsics.areEqual;
// C is Compose ui's invalidateDraw on a draw node.
package unnamed;

import androidx.compose.ui.node.DrawModifierNodeKt;

import androidx.compose.ui.node.DrawModifierNode;

import kotlin.jvm.internal.Intrinsics;

public final class FlowUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void C(y92 node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }
}
