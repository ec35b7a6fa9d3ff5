// Stand-in for Compose UI's MeasureScope under a readable name: a Density with a layout direction.
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope extends Density {
    LayoutDirection getLayoutDirection();
}
