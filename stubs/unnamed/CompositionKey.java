// Stand-in for a holder of Compose ui constants under a readable name; p is the alignment PainterElement
// Stand-in for a holder of Compose ui constants under a readable name; p is the alignment PainterElement fixes.
// fixes; TOP_START is Alignment.TopStart and the SET_ fields are ComposeUiNode's property setters.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class CompositionKey {
    public static final tp p = new tp();

    public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Function2 SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Key SET_KEY_HASH = (node, hash) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) hash);
}
