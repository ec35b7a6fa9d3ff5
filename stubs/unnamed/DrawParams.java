// Stand-in for Compose ui-graphics' CanvasDrawScope.DrawParams.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public AbstractAppendable density;
    public LayoutDirection layoutDirection;
    /**
     * Null by default here, unlike Compose's EmptyCanvas default.
     */
    public Canvas canvas;
    public long size;
}
