// Stand-in for Okio's String.toPath() under a readable name (and the tag of an R8-merged holder); read and
// write are the app's FeedPreferences under the same name.
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import okio.Path;

public final class PreferencesUtils {
    public static ZipEntryName toPath(String path) {
        return new ZipEntryName(Path.get(path, false));
    }

    public static PreferenceSource read(MutablePreferences prefs) {
        return FeedPreferences.read(prefs);
    }

    public static void write(MutablePreferences prefs, PreferenceSource source) {
        FeedPreferences.write(prefs, source);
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
