// Stand-in for Media3's MediaLibraryInfo.registerModule under another name.
package unnamed;

import androidx.media3.common.MediaLibraryInfo;

public final class LibraryLoader {
    public static void load(String name) {
        MediaLibraryInfo.registerModule(name);
    }
}
