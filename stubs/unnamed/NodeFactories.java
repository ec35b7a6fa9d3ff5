// Stand-in for Compose ui's layout node constructor (ComposeUiNode.Constructor).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeFactories {
    public static final Function0 layoutNode = ComposeUiNode.Companion.getConstructor();

    public static final Function0 CONSTRUCTOR = layoutNode;
}
