/*
 * Draws shapes, paths and images onto the canvas held in drawParams, reusing one lazily created
 * fill paint and one stroke paint that each draw call mutates. Draw methods get a paint through
 * selectPaint and then configureColorPaint or configurePaint, which mostly call a setter only when
 * the paint's current value differs from the wanted one. Positions and sizes arrive as longs that
 * pack two floats, x or width in the high 32 bits and y or height in the low 32 bits. drawParams
 * starts with a preset density, left-to-right direction, an empty canvas and zero size.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawScope implements DrawScope {
    /**
     * Created by selectPaint on first fill use and shared by every fill draw, so its state carries
     * over between calls.
     */
    public AndroidPaint fillPaint;
    public final DrawParams drawParams;
    public final DrawContext drawContext;
    /**
     * Created by drawLine or selectPaint on first stroke use; each stroke draw overwrites its
     * width, cap, miter and join.
     */
    public AndroidPaint strokePaint;

    public CanvasDrawScope() {
        super();
        AbstractAppendable density = FullscreenIconHolder.DEFAULT_DENSITY;
        DrawParams params = new DrawParams();
        params.density = density;
        params.layoutDirection = LayoutDirection.Ltr;
        params.canvas = EmptyCanvas.INSTANCE;
        params.size = 0L;
        this.drawParams = params;
        this.drawContext = new DrawContext(this);
    }

    /**
     * Picks the paint for the style, sets a solid color with alpha folded in, clears shader and
     * color filter and applies the blend mode. Example: alpha 0.5 on a color whose own alpha is
     * 0.8 gives a color with alpha 0.4, which is then compared with the paint's current color.
     */
    public static AndroidPaint configureColorPaint(CanvasDrawScope scope, long color, DrawStyle style, float alpha, int blendMode) {
        AndroidPaint paint = scope.selectPaint(style);
        if(alpha != 1f) {
            color = ColorValues.copyWithAlpha(ColorValues.alpha(color) * alpha, color);
        }

        long current = paint.getColor();
        int stable = ColorValues.stable;
        if(!PackedLong.equal(current, color)) {
            paint.setColor(color);
        }

        // A shader left from a brush draw would override the solid color, so it is removed.
        if((Shader) paint.shader != null) {
            paint.setShader(null);
        }

        if(!Intrinsics.areEqual((ColorFilter) paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }

        if(paint.nativeBlendMode != blendMode) {
            paint.setNativeBlendMode(blendMode);
        }

        if(((Paint) paint.internalPaint).isFilterBitmap()) {
            return paint;
        }

        paint.setFilterQuality(1);
        return paint;
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth) {
        Canvas canvas = this.drawParams.canvas;
        AndroidPaint paint = this.strokePaint;
        if(paint == null) {
            paint = PaintFactory.newPaint();
            paint.setStyle(1);
            this.strokePaint = paint;
        }

        Paint internalPaint = (Paint) paint.internalPaint;
        long current = paint.getColor();
        int stable = ColorValues.stable;
        if(!PackedLong.equal(current, color)) {
            paint.setColor(color);
        }

        if((Shader) paint.shader != null) {
            paint.setShader(null);
        }

        if(!Intrinsics.areEqual((ColorFilter) paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }

        if(paint.nativeBlendMode != 3) {
            paint.setNativeBlendMode(3);
        }

        if(internalPaint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
        }

        if(internalPaint.getStrokeMiter() != 4f) {
            internalPaint.setStrokeMiter(4f);
        }

        if(paint.getStrokeCap() != 0) {
            paint.setStrokeCap(0);
        }

        if(paint.getStrokeJoin() != 0) {
            paint.setStrokeJoin(0);
        }

        if(!internalPaint.isFilterBitmap()) {
            paint.setFilterQuality(1);
        }

        canvas.drawLine(start, end, paint);
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
        Canvas canvas = this.drawParams.canvas;
        // Right and bottom are topLeft plus size on each axis; e.g. topLeft (10, 20) with size
        // (30, 40) gives the box 10, 20, 40, 60 that bounds the arc.
        canvas.drawArc(Float.intBitsToFloat(((int)(topLeft >> 0x20))), Float.intBitsToFloat(((int)(topLeft & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(topLeft >> 0x20))) + Float.intBitsToFloat(((int)(size >> 0x20))), Float.intBitsToFloat(((int)(topLeft & 0xFFFFFFFFL))) + Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))), startAngle, sweepAngle, configureColorPaint(this, color, style, 1f, 3));
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    @Override
    public final void drawCircle(float radius, long color, long center) {
        // Circles are always drawn with the fill style.
        this.drawParams.canvas.drawCircle(radius, center, configureColorPaint(this, color, EmptyContextElement.INSTANCE, 1f, 3));
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        Canvas canvas = this.drawParams.canvas;
        // cornerRadius packs the x radius in its high half and the y radius in its low half.
        canvas.drawRoundRect(Float.intBitsToFloat(((int)(topLeft >> 0x20))), Float.intBitsToFloat(((int)(topLeft & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(topLeft >> 0x20))) + Float.intBitsToFloat(((int)(size >> 0x20))), Float.intBitsToFloat(((int)(topLeft & 0xFFFFFFFFL))) + Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(cornerRadius >> 0x20))), Float.intBitsToFloat(((int)(cornerRadius & 0xFFFFFFFFL))), configureColorPaint(this, color, style, 1f, 3));
    }

    /**
     * With a brush, the brush applies itself at the current size and alpha. With no brush, the
     * shader is cleared and the color set to opaque black, with only the alpha changed. Color
     * filter, blend mode and filter quality are synced afterwards.
     */
    public final AndroidPaint configurePaint(Brush brush, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        AndroidPaint paint = this.selectPaint(style);
        Paint internalPaint = (Paint) paint.internalPaint;
        if(brush != null) {
            brush.applyTo(alpha, this.getSize(), paint);
        }
        else {
            if((Shader) paint.shader != null) {
                paint.setShader(null);
            }
            long current = paint.getColor();
            long black = ColorValues.BLACK;
            if(!PackedLong.equal(current, black)) {
                paint.setColor(black);
            }
            // The paint stores alpha as 0 to 255, so it is scaled to 0 to 1 before comparing; 128
            // gives about 0.502, which differs from 0.5 and causes a set.
            if(internalPaint.getAlpha() / 255f != alpha) {
                paint.setAlpha(alpha);
            }
        }

        if(!Intrinsics.areEqual((ColorFilter) paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }

        if(paint.nativeBlendMode != blendMode) {
            paint.setNativeBlendMode(blendMode);
        }

        // Current filter quality is read as 1 when bitmap filtering is on and 0 when off, so any
        // other requested value always reaches setFilterQuality.
        if((internalPaint.isFilterBitmap() ? 1 : 0) == filterQuality) {
            return paint;
        }

        paint.setFilterQuality(filterQuality);
        return paint;
    }

    /**
     * The fill marker object yields the fill paint. A Stroke yields the stroke paint with width,
     * cap, miter and join synced to it. Any other style hits the no-branch error.
     */
    public final AndroidPaint selectPaint(DrawStyle style) {
        if(Intrinsics.areEqual(style, EmptyContextElement.INSTANCE)) {
            AndroidPaint paint = this.fillPaint;
            if(paint == null) {
                paint = PaintFactory.newPaint();
                paint.setStyle(0);
                this.fillPaint = paint;
            }

            return paint;
        }

        if(style instanceof Stroke) {
            AndroidPaint paint = this.strokePaint;
            if(paint == null) {
                paint = PaintFactory.newPaint();
                paint.setStyle(1);
                this.strokePaint = paint;
            }

            Paint internalPaint = (Paint) paint.internalPaint;
            float strokeWidth = internalPaint.getStrokeWidth();
            Stroke stroke = (Stroke)style;
            float width = stroke.width;
            if(strokeWidth != width) {
                paint.setStrokeWidth(width);
            }

            int currentCap = paint.getStrokeCap();
            int cap = stroke.cap;
            if(currentCap != cap) {
                paint.setStrokeCap(cap);
            }

            float strokeMiter = internalPaint.getStrokeMiter();
            float miter = stroke.miter;
            if(strokeMiter != miter) {
                internalPaint.setStrokeMiter(miter);
            }

            int currentJoin = paint.getStrokeJoin();
            int join = stroke.join;
            if(currentJoin == join) {
                return paint;
            }

            paint.setStrokeJoin(join);
            return paint;
        }

        Errors.noBranchMatched();
        return null;
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final void drawBrushPath(Path path, Brush brush, float alpha, DrawStyle style, int blendMode) {
        // Brush paths always use filter quality 1 and no color filter.
        this.drawParams.canvas.drawPath(path, this.configurePaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    @Override
    public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        // Images use the fill paint and blend mode 3; alpha, color filter and filter quality come
        // from the caller.
        this.drawParams.canvas.drawImageRect(image, srcOffset, srcSize, dstSize, this.configurePaint(null, EmptyContextElement.INSTANCE, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public final void drawPath(Path path, long color, DrawStyle style) {
        this.drawParams.canvas.drawPath(path, configureColorPaint(this, color, style, 1f, 3));
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
        Canvas canvas = this.drawParams.canvas;
        // Rects are filled with the caller's alpha and blend mode, while the other shape methods
        // pass alpha 1 and blend mode 3.
        canvas.drawRect(Float.intBitsToFloat(((int)(topLeft >> 0x20))), Float.intBitsToFloat(((int)(topLeft & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(topLeft >> 0x20))) + Float.intBitsToFloat(((int)(size >> 0x20))), Float.intBitsToFloat(((int)(topLeft & 0xFFFFFFFFL))) + Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))), configureColorPaint(this, color, EmptyContextElement.INSTANCE, alpha, blendMode));
    }
}
