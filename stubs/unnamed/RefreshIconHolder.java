// Stand-in for material-icons' lazily built Refresh vector: icon caches it once built.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RefreshIconHolder {
    public static ImageVector icon;
}
