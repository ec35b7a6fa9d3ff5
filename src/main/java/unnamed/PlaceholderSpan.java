/*
 * A ReplacementSpan that draws nothing and reports zero width. It records the paint's font metrics
 * when the text layout measures it, and its accessors fail until that measuring has happened.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    /**
     * Throws the uninitialized-property error when getSize has not stored metrics yet.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            throw null;
        }
        return metrics;
    }

    public final int getWidthPx() {
        if (!this.laidOut) {
            TextChecks.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int i, int i2, Paint.FontMetricsInt fm) {
        // The span is marked laid out before anything else, so getWidthPx stops failing from here
        // on.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Rejects metrics whose descent is not greater than ascent; ascent is normally negative,
        // so ascent -10 with descent 3 passes.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            TextChecks.illegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        return getWidthPx();
    }
}
