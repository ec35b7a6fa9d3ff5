// Stand-in for Compose ui-graphics' DrawScope as the CanvasDrawScope copy implements it.
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope {
    /**
     * Compose's drawLine also takes cap, path effect, alpha, color filter and blend mode, but this
     * one does not.
     */
    void drawLine(long color, long start, long end, float strokeWidth);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);

    float getFontScale();

    void drawCircle(float radius, long color, long center);

    float getDensity();

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    DrawContext getDrawContext();

    void drawBrushPath(Path path, Brush brush, float alpha, DrawStyle style, int blendMode);

    LayoutDirection getLayoutDirection();

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    void drawPath(Path path, long color, DrawStyle style);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    default long getSize() {
        return getDrawContext().getSize();
    }
}
