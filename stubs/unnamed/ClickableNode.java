// Stand-in for Compose foundation's AbstractClickableNode (a library copy's view of it): the indication
// fields and the steps ClickableIndicationAction calls.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatableNode;

public abstract class ClickableNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public IndicationFactory indicationFactory;
    public DelegatableNode indicationNode;
    public boolean deferIndication;

    public abstract void undelegate(DelegatableNode node);

    public abstract void initIndication();

    public abstract void handlePress();
}
