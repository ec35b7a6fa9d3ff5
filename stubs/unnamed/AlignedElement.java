// Stand-in for Compose foundation's Box child modifier (BoxScope.align / matchParentSize) under a
// readable name: it hands every fold and query on to the real modifier.
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class AlignedElement extends RememberedValue.Of {
    public AlignedElement(Alignment alignment, boolean matchParentSize) {
        super(matchParentSize ? BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion) : BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
