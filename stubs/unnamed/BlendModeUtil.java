// Stand-in for Kotlin's kotlin.io text writing under the copy's name: writeText writes a string in a charset;
// toPorterDuffMode maps a Compose blend mode int to its PorterDuff mode (SRC_OVER where none fits);
// clear caches the Clear icon vector.
package unnamed;

import android.graphics.PorterDuff;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class BlendModeUtil {
    public static androidx.compose.ui.graphics.vector.ImageVector clear;

    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    private static final PorterDuff.Mode[] PORTER_DUFF_MODES = {
        PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER,
        PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP,
        PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
        PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN
    };

    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        return mode >= 0 && mode < PORTER_DUFF_MODES.length ? PORTER_DUFF_MODES[mode] : PorterDuff.Mode.SRC_OVER;
    }

    // Compose runtime's rememberComposableLambda (tracked) under this name.
    public static kotlin.jvm.functions.Function2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static String readText(java.io.File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    // Copies each Parcelable through a Parcel into a new object made by the creator.
    public static <T extends android.os.Parcelable> java.util.ArrayList<T> toParcelableList(java.util.List<?> items, android.os.Parcelable.Creator<T> creator) {
        java.util.ArrayList<T> out = new java.util.ArrayList<>(items.size());
        for (Object item : items) {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            ((android.os.Parcelable) item).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            out.add(creator.createFromParcel(parcel));
            parcel.recycle();
        }
        return out;
    }
}
