// Stand-in for Compose ui's layout node setters (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier) as Function2 blocks that hand on to the real ones.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final Function2 setMeasure = (node, policy) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) policy);
    public static final Function2 setLocals = (node, locals) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) locals);
    public static final Function2 setKeyHash = (node, hash) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) hash);
    public static final Function2 setModifier = (node, modifier) -> ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (Modifier) modifier);

    public static final Function2 SET_MEASURE_POLICY = setMeasure;
    public static final Function2 SET_LOCALS = setLocals;
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 SET_KEY_HASH = setKeyHash;
}
