/*
 * Holds one bitmap and, on each call to a, wraps it in a new jq returned inside an mf1 with false
 * and uc0.MEMORY.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDataSource implements by0 {
    public final Bitmap bitmap;

    public BitmapDataSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override 
    public final Object a(ct0 callContext) {
        Bitmap bitmap = this.bitmap;
        jq image = new jq(bitmap);
        return new mf1(image, false, uc0.MEMORY);
    }
}
