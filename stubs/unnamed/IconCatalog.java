// Stand-in for material-icons' Filled.Search getter: icon gives the real vector.
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCatalog {
    public static ImageVector icon() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }
}
