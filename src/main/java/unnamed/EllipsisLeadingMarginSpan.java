/*
 * Reserves no leading margin. On the last line of a layout, when that line is ellipsized, it
 * translates the canvas right by the sum of two EllipsisMeasure results for that line. Paint and
 * layout may be null, in which case nothing happens.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i3, int i4, int i5, int i6, int i7, CharSequence charSequence, int i8, int i9, boolean z, Layout layout) {
        int lineForOffset;
        float ellipsisOffset;
        // i8 is the start offset of the line being drawn. Only the layout's final line qualifies.
        if (layout != null && paint != null && (lineForOffset = layout.getLineForOffset(i8)) == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = TextLayoutCache.threadLocal;
            // A zero total skips the translate, leaving the canvas untouched.
            if (layout.getEllipsisCount(lineForOffset) > 0 && (ellipsisOffset = EllipsisMeasure.measureLeft(layout, lineForOffset, paint) + EllipsisMeasure.measureWidth(layout, lineForOffset, paint)) != 0.0f) {
                canvas.getClass();
                canvas.translate(ellipsisOffset, 0.0f);
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // Zero width, so text is not indented and only the translate above moves drawing.
        return 0;
    }
}
