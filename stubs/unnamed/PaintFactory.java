// Stand-in for Compose ui-graphics' Paint() factory: a new anti-aliased paint.
package unnamed;

import android.graphics.Paint;

public final class PaintFactory {
    public static AndroidPaint newPaint() {
        return new AndroidPaint(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
