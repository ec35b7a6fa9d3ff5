// Stand-in for Compose ui-graphics' Canvas as the CanvasDrawScope copy draws on it.
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

public interface Canvas {
    void drawLine(long start, long end, AndroidPaint paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, AndroidPaint paint);

    void drawCircle(float radius, long center, AndroidPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, AndroidPaint paint);

    void drawPath(Path path, AndroidPaint paint);

    /**
     * Compose's drawImageRect also takes a destination offset; this one has none.
     */
    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, AndroidPaint paint);

    void drawRect(float left, float top, float right, float bottom, AndroidPaint paint);
}
