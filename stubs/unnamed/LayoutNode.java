// Stand-in for Compose UI's layout node factory under a readable name: FACTORY is ComposeUiNode.Constructor.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    public static final Function0 FACTORY = ComposeUiNode.Companion.getConstructor();

    public Modifier modifier;

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }
}
