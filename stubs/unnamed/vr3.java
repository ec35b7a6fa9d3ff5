// Stand-in for Coil's SingletonImageLoader.get under a minified name: a.
package unnamed;

import android.content.Context;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;

public final class vr3 {
    public static ImageLoader a(Context context) {
        return SingletonImageLoader.get(context);
    }
}
