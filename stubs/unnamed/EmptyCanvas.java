// Stand-in for Compose ui-graphics' EmptyCanvas: a canvas that is not set up yet refuses to draw.
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

public final class EmptyCanvas implements Canvas {
    public static final EmptyCanvas INSTANCE = new EmptyCanvas();

    public void drawLine(long start, long end, AndroidPaint paint) {
        throw new UnsupportedOperationException();
    }

    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, AndroidPaint paint) {
        throw new UnsupportedOperationException();
    }

    public void drawCircle(float radius, long center, AndroidPaint paint) {
        throw new UnsupportedOperationException();
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, AndroidPaint paint) {
        throw new UnsupportedOperationException();
    }

    public void drawPath(Path path, AndroidPaint paint) {
        throw new UnsupportedOperationException();
    }

    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, AndroidPaint paint) {
        throw new UnsupportedOperationException();
    }

    public void drawRect(float left, float top, float right, float bottom, AndroidPaint paint) {
        throw new UnsupportedOperationException();
    }
}
