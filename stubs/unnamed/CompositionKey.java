// Stand-in for a holder of Compose ui constants under a readable name; p is the alignment PainterElement
// fixes; TOP_START is Alignment.TopStart and the SET_ fields are ComposeUiNode's property setters
// (SET_CONTENT, SET_SELECTION, SET_HASH, SET_VALUE are the text field copy's names for them).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionKey {
    public static final tp p = new tp();

    public static final androidx.compose.ui.Alignment childAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment CENTER_START = androidx.compose.ui.Alignment.Companion.getCenterStart();
    public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Function2 SET_POLICY = NodeSetters.setMeasure;
    public static final Function2 SET_LOCALS = NodeSetters.setLocals;
    public static final Function2 SET_MODIFIER = NodeSetters.setModifier;
    public static final Function2 SET_KEY_HASH = NodeSetters.setKeyHash;
    public static final Function2 SET_CONTENT = SET_POLICY;
    public static final Function2 SET_SELECTION = SET_LOCALS;
    public static final Function2 SET_HASH = SET_KEY_HASH;
    public static final Function2 SET_VALUE = SET_MODIFIER;
}
