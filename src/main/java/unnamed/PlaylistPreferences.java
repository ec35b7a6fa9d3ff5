package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/** Writes the imported playlist's source into settings. */
public final class PlaylistPreferences {
    private PlaylistPreferences() {
    }

    public static void writeSource(MutablePreferences preferences, String key) {
        preferences.set(PlaylistKeys.SOURCE_KEY, key);
    }
}
