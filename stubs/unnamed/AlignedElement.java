// Stand-in for Compose foundation's Box child modifier (BoxScope.align / matchParentSize) under a
// readable name: it hands every fold and query on to the real modifier.
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlignedElement implements RememberedValue {
    private final Modifier modifier;

    public AlignedElement(Alignment alignment, boolean matchParentSize) {
        modifier = matchParentSize ? BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion) : BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }
}
