// Stand-in for material-icons' lazily built Settings vector: icon caches it once built.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsIconHolder {
    public static ImageVector icon;
}
