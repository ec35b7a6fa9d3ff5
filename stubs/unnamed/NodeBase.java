// Stand-in for Compose ui's Modifier.Node as the library copies extend it; readValue is
// currentValueOf(local) on a consumer node, listOf is Kotlin's listOf.
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class NodeBase {
    public static Object readValue(ValueScope scope, ValueKey key) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(scope, key.local);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
