// Stand-in for Media3's MediaItem under another name; fromBundle hands on to the real one.
package unnamed;

import android.os.Bundle;
import androidx.media3.common.MediaItem;

public final class MediaItemData {
    public final MediaItem item;

    public MediaItemData(MediaItem item) {
        this.item = item;
    }

    public static MediaItemData fromBundle(int interfaceVersion, Bundle bundle) {
        return new MediaItemData(MediaItem.fromBundle(bundle));
    }
}
