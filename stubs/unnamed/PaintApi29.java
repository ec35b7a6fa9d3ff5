// Stand-in for Compose ui-graphics' API 29 paint helpers: long colors and blend modes set on the
// Android paint (Compose's blend mode ints follow android.graphics.BlendMode's order).
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintApi29 {
    public static final PaintApi29 INSTANCE = new PaintApi29();

    public long getColor(Paint paint) {
        return paint.getColorLong();
    }

    public void setColor(Paint paint, long color) {
        paint.setColor(color);
    }

    public void setBlendMode(Paint paint, int mode) {
        paint.setBlendMode(BlendMode.values()[mode]);
    }
}
