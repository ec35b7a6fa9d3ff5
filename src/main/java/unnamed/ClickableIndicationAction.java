/*
 * Runs one of two actions on a ClickableNode, chosen by mode. Mode 0 reads the indication factory
 * from the node's composition local and stores it on the node. When a factory was already present
 * and the new one differs, it also rebuilds the delegated indication node. Any other mode calls
 * handlePress and returns Boolean.TRUE. Mode 0 returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class ClickableIndicationAction implements Function0Type {
    public final byte mode;
    public final ClickableNode scope;

    public ClickableIndicationAction(ClickableNode clickableNode, byte b) {
        this.mode = b;
        this.scope = clickableNode;
    }

    @Override
    public final Object call() {
        byte curr = this.mode;
        ClickableNode scope = this.scope;
        switch (curr) {
            case 0: {
                // The value is read at call time, so each call picks up the composition local as
                // it is now.
                IndicationFactory factory = (IndicationFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(scope, IndicationLocals.LOCAL_INDICATION);
                // A null factory goes to Requirements.fail with the message before anything is
                // assigned.
                if (factory == null)
                    Requirements.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. " +
                        "The Indication instance provided here was: " + factory);

                // The old factory is read before the write so the change can be detected. On the
                // first call previous is null and only the field is set.
                IndicationFactory previous = scope.indicationFactory;
                scope.indicationFactory = factory;

                // Swap the indication node when a different factory is provided.
                if (previous != null && !Intrinsics.areEqual(factory, previous)) {
                    DelegatableNode indicationNode = scope.indicationNode;
                    // With indication deferred and no node built yet, nothing is torn down or
                    // created here.
                    if (indicationNode != null || !scope.deferIndication) {
                        if (indicationNode != null) {
                            // The old node is undelegated before the field is cleared, so it does
                            // not stay attached beside the new one.
                            scope.undelegate(indicationNode);
                        }
                        scope.indicationNode = null;
                        scope.initIndication();
                    }
                }

                Unit unitInstance = Unit.INSTANCE;
                return unitInstance;
            }

            default: {
                scope.handlePress();
                return Boolean.TRUE;
            }
        }
    }
}
