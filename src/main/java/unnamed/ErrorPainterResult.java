/*
 * Value type for a failed image load: an optional painter plus the error data. Equality and
 * hashing cover both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorPainterResult implements ImageResult {
    public final Painter painter;
    public final ErrorData result;

    public ErrorPainterResult(Painter painter, ErrorData errorResult) {
        this.painter = painter;
        this.result = errorResult;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The painter is compared null-tolerantly via areEqual. result is dereferenced, so it
            // must be non-null.
            return (other instanceof ErrorPainterResult) && Intrinsics.areEqual(this.painter, ((ErrorPainterResult) other).painter) && this.result.equals(((ErrorPainterResult) other).result);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;
        // A null painter counts as 0. Example: painter hash 2 and result hash 5 give 2 * 31 + 5 =
        // 67.
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
