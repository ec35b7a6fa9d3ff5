// Stand-in for Compose foundation's Box measure policies under a readable name: policyFor is the
// cached Box policy for an alignment.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

public final class BoxPolicies {
    public static AlignmentHolder policyFor(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new AlignmentHolder(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
