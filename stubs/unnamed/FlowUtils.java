// Stand-in for a grab-bag of library helpers under one name; C is Compose ui's invalidateDraw on a draw node.
package unnamed;

import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.comparisons.ComparisonsKt;

public final class FlowUtils {


    // A is the pager layout's viewport size along its main axis.
    public static int A(bq2.LayoutInfo layoutInfo) {
        return layoutInfo.d;
    }

    public static void C(y92 node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    public static int compare(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    // Media3's CeaUtil.consume over the copy's byte buffer.
    public static void consume(long presentationTimeUs, ByteBuffer2 buffer, androidx.media3.extractor.TrackOutput[] outputs) {
        androidx.media3.common.util.ParsableByteArray data = new androidx.media3.common.util.ParsableByteArray(buffer.data, buffer.limit);
        data.setPosition(buffer.position);
        androidx.media3.extractor.CeaUtil.consume(presentationTimeUs, data, outputs);
        buffer.position = data.getPosition();
    }
}
