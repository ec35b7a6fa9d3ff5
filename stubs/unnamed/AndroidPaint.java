// Stand-in for Compose ui-graphics' AndroidPaint as the CanvasDrawScope copy uses it: a Compose-style
// paint over an android.graphics.Paint. Compose's blend mode, cap and join ints follow the Android
// enums' order.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;

public final class AndroidPaint {
    public final Object internalPaint;
    public Object shader;
    public Object colorFilter;
    public int nativeBlendMode = 3;

    public AndroidPaint(Paint paint) {
        this.internalPaint = paint;
    }

    private Paint paint() {
        return (Paint) internalPaint;
    }

    public long getColor() {
        return Color.pack(paint().getColor());
    }

    public void setColor(long color) {
        paint().setColor(Color.toArgb(color));
    }

    public void setAlpha(float alpha) {
        paint().setAlpha(Math.round(alpha * 255f));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint().setShader(shader);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        paint().setColorFilter(colorFilter == null ? null : AndroidColorFilter_androidKt.asAndroidColorFilter(colorFilter));
    }

    public void setNativeBlendMode(int mode) {
        this.nativeBlendMode = mode;
        // Sets android.graphics.BlendMode at any API level, while Compose's AndroidPaint does so
        // only from API 29 and sets a PorterDuff xfermode below it.
        paint().setBlendMode(BlendMode.values()[mode]);
    }

    public void setFilterQuality(int quality) {
        paint().setFilterBitmap(quality != 0);
    }

    public void setStyle(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        paint().setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return paint().getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        paint().setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return paint().getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        paint().setStrokeJoin(Paint.Join.values()[join]);
    }
}
