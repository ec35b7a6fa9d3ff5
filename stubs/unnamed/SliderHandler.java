// Stand-in for a minified multi-purpose lambda class of a Compose copy; ComposableContent builds it with
// mode 15 as Surface's semantics block, which marks the surface a traversal group.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderHandler implements Function1 {
    public final byte mode;

    public SliderHandler(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) receiver, true);
        return Unit.INSTANCE;
    }
}
