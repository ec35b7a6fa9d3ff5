// Stand-in for Compose foundation's WindowInsets under a readable name: calculatePosition is getLeft and
// calculateOffset is getRight.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment extends WindowInsets {
    default int calculatePosition(LayoutScope scope, LayoutDirection layoutDirection) {
        return getLeft(scope, layoutDirection);
    }

    default int calculateOffset(LayoutScope scope, LayoutDirection layoutDirection) {
        return getRight(scope, layoutDirection);
    }
}
