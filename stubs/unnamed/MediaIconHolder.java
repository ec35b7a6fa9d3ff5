// Stand-in for material-icons' lazily built SkipPrevious and SkipNext vectors: the fields cache them once built.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MediaIconHolder {
    public static ImageVector skipPrevious;
    public static ImageVector skipNext;
}
