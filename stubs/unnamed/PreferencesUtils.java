// Stand-in for Okio's String.toPath() under a readable name.
package unnamed;

import okio.Path;

public final class PreferencesUtils {
    public static ZipEntryName toPath(String path) {
        return new ZipEntryName(Path.get(path, false));
    }

    // The tag of an R8-merged holder that CacheFiles(28) makes.
    public final byte tag;

    public PreferencesUtils(byte tag) {
        this.tag = tag;
    }

    public static Path pathOf(String path) {
        return Path.get(path, false);
    }
}
