// Stand-in for Compose ui's Modifier.Node as the library copies extend it; readValue is
// currentValueOf(local) on a consumer node.
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public abstract class NodeBase {
    public static Object readValue(ValueScope scope, ValueKey key) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(scope, key.local);
    }
}
