// Stand-in for Compose ui-text's savers: STYLE_SAVER restores a SpanStyle through the real
// SpanStyleSaver; LIST_SAVER is the annotation-range list saver, which Compose keeps private.
package unnamed;

import androidx.compose.ui.text.SaversKt;
import kotlin.jvm.functions.Function1;

public final class Savers {
    public static final SaverPair STYLE_SAVER = new SaverPair((Function1) value -> SaversKt.getSpanStyleSaver().restore(value));
    public static final SaverPair LIST_SAVER = new SaverPair((Function1) value -> {
        throw new UnsupportedOperationException("Compose's AnnotationRangeListSaver is private");
    });
}
