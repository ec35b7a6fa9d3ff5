// Stand-in for Compose ui's CompositionLocalConsumerModifierNode under a readable name.
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public interface ValueScope extends CompositionLocalConsumerModifierNode {
}
