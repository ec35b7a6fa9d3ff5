// Stand-in for Compose ui's layout node setters (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier): the real Function2 setters.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    public static final Function2 SET_MEASURE_POLICY = setMeasure;
    public static final Function2 SET_LOCALS = setLocals;
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 SET_KEY_HASH = setKeyHash;
}
