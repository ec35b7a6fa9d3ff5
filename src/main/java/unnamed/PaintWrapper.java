/*
 * Wraps an Android Paint and turns small integer codes into Paint settings, using the API 29 calls
 * through PaintApi29 where available and int colors or PorterDuff modes below that. Its fields
 * change role with the constructor used. With the Paint constructor they hold the paint, its
 * shader, its color filter holder and a blend mode. With the other constructors, paint serves as a
 * lock, blendMode as a reference count, and colorFilterOrThread as a HandlerThread that release
 * quits when the count reaches zero.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collections;

public final class PaintWrapper {
    public final Object paint;
    public Object shader;
    public Object colorFilterOrThread;
    public int blendMode;

    public PaintWrapper(int i, String name, int mode, ArrayList entries, byte[] data) {
        // In this constructor, paint holds the name string and colorFilterOrThread holds the byte
        // array.
        this.paint = name;
        this.blendMode = mode;
        // A null list is stored as an empty list.
        this.shader = entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries);
        this.colorFilterOrThread = data;
    }

    /**
     * Returns a packed long color. Below API 29, the Paint's int ARGB is widened through
     * ColorUtil.
     */
    public long getColor() {
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColor(paint);
        }
        return ColorUtil.toColorLong(paint.getColor());
    }

    /**
     * Maps blendMode 2 to 2048 and 3 to 512; every other value gives 0.
     */
    public int getBlendModeCode() {
        int i;
        switch (this.blendMode) {
            case 2:
                i = 2048;
                break;
            case 3:
                i = 512;
                break;
            default:
                i = 0;
                break;
        }

        return i;
    }

    public int getStrokeCapCode() {
        Paint.Cap cap = ((Paint) this.paint).getStrokeCap();
        // The lookup table turns the cap's ordinal into 1, 2 or 3, which return 0, 1 and 2. A null
        // cap (-1) or any other entry returns 0.
        int i = cap == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Cap[cap.ordinal()];

        if (i != 1) {
            return i != 2 ? i != 3 ? 0 : 2 : 1;
        }
        return 0;
    }

    public int getStrokeJoinCode() {
        Paint.Join join = ((Paint) this.paint).getStrokeJoin();
        // Same lookup scheme as for the cap, but entries 2 and 3 return 2 and 1; null or others
        // return 0.
        int i = join == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];

        if (i != 1) {
            return i != 2 ? i != 3 ? 0 : 1 : 2;
        }
        return 0;
    }

    /**
     * Decrements the count under the paint lock and requires it to be positive first. Only when
     * the count drops to zero is a stored thread quit and both fields cleared; a null thread
     * leaves them as they are.
     */
    public void release() {
        synchronized (this.paint) {
            MediaUtil.checkStateAssert(this.blendMode > 0);
            int i = this.blendMode - 1;
            this.blendMode = i;

            if (i == 0) {
                HandlerThread handlerThread = (HandlerThread) this.colorFilterOrThread;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.colorFilterOrThread = null;
                    this.shader = null;
                }
            }
        }
    }

    /**
     * Scales a 0–1 alpha to 0–255 and rounds half to even. For example, 0.5 gives 127.5, which
     * rounds to 128.
     */
    public void setAlpha2(float f) {
        ((Paint) this.paint).setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    public void setBlendMode(int i) {
        int current = this.blendMode;

        // An unchanged mode returns early, so the paint is not reconfigured.
        if (current == i) {
            return;
        }

        this.blendMode = i;
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setBlendMode(paint, i);
        } else {
            paint.setXfermode(new PorterDuffXfermode(BlendModeUtil.toPorterDuffMode(i)));
        }
    }

    public void setColor(long j) {
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColor(paint, j);
        } else {
            // Below API 29, the long color is converted to an int ARGB, as getColor does in
            // reverse.
            paint.setColor(ColorUtil.toArgb(j));
        }
    }

    /**
     * The holder is kept even when null. A null holder clears the paint's filter.
     */
    public void setColorFilter2(ColorFilterHolder colorFilterHolder) {
        Object filter = null;
        this.colorFilterOrThread = colorFilterHolder;
        Paint paint = (Paint) this.paint;

        if (colorFilterHolder != null) {
            filter = colorFilterHolder.colorFilter;
        }

        paint.setColorFilter((ColorFilter) filter);
    }

    /**
     * Only quality 0 turns bitmap filtering off.
     */
    public void setFilterQuality(int i) {
        boolean none = true;
        if (i != 0) {
            none = false;
        }
        ((Paint) this.paint).setFilterBitmap(!none);
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }

    public void setStrokeCap2(int i) {
        Paint paint = (Paint) this.paint;

        // Code 0 gives BUTT, 1 gives ROUND and 2 gives SQUARE; unknown codes fall back to BUTT.
        paint.setStrokeCap(i == 2 ? Paint.Cap.SQUARE
                : i == 1 ? Paint.Cap.ROUND
                        : i == 0 ? Paint.Cap.BUTT
                                : Paint.Cap.BUTT);
    }

    public void setStrokeJoin2(int i) {
        Paint paint = (Paint) this.paint;

        // Code 0 gives MITER, 1 gives ROUND and 2 gives BEVEL; unknown codes fall back to MITER.
        paint.setStrokeJoin(i == 0 ? Paint.Join.MITER
                : i == 2 ? Paint.Join.BEVEL
                        : i == 1 ? Paint.Join.ROUND
                                : Paint.Join.MITER);
    }

    public void setStrokeWidth2(float f) {
        ((Paint) this.paint).setStrokeWidth(f);
    }

    /**
     * Code 1 gives STROKE; any other code gives FILL.
     */
    public void setStyle2(int i) {
        ((Paint) this.paint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * A fresh Object serves as the lock, and the count starts at zero.
     */
    public PaintWrapper() {
        this.paint = new Object();
        this.shader = null;
        this.blendMode = 0;
        this.colorFilterOrThread = null;
    }

    /**
     * shader and colorFilterOrThread start as null here.
     */
    public PaintWrapper(Paint paint) {
        this.paint = paint;
        this.blendMode = 3;
    }
}
