// Stand-in for Coil's BitmapImage under its minified name.
package unnamed;

import android.graphics.Bitmap;

public final class jq {
    public final Bitmap bitmap;

    public jq(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
