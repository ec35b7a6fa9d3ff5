// Stand-in for Okio's String.toPath() under a readable name; read and write are the app's
// FeedPreferences under the same name.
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
}
