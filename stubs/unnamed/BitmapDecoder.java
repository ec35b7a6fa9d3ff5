// Stand-in for Android's BitmapFactory.decodeByteArray over a whole array under a readable name.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder {
    public static Bitmap decode(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
