package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The settings keys (same names as SettingsStore's) that the theme and station saves write. */
public final class SharedPreferencesUtils {
    public static final Preferences.Key APP_THEME_MODE_KEY = PreferencesKeys.stringKey("app_theme_mode");
    public static final Preferences.Key STATIONS_KEY = PreferencesKeys.stringKey("stations");

    private SharedPreferencesUtils() {
    }
}
