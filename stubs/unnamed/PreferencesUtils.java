// Stand-in for Okio's String.toPath() under a readable name.
package unnamed;

import okio.Path;

public final class PreferencesUtils {
    public static ZipEntryName toPath(String path) {
        return new ZipEntryName(Path.get(path, false));
    }
}
