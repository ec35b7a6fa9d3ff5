/*
 * Names three settings DataStore entries for the M3U playlist: a string source, a boolean on/off
 * flag and a string set of channels; PlaylistPreferences writes the source.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Settings keys of the imported M3U playlist. */
public final class PlaylistKeys {
    public static final Preferences.Key SOURCE_KEY = PreferencesKeys.stringKey("m3u_source");
    public static final Preferences.Key ENABLED_KEY = PreferencesKeys.booleanKey("m3u_enabled");
    public static final Preferences.Key CHANNELS_KEY = PreferencesKeys.stringSetKey("m3u_channels");

    private PlaylistKeys() {
    }
}
