/*
 * read splits the stored comma-joined feeds list and uses an empty backend URL when none is
 * stored. write joins the feeds back with commas, so a round trip drops blank entries and
 * surrounding spaces.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes PreferenceSource in the settings DataStore, under SettingsStore's keys. */
public final class FeedPreferences {
    public static PreferenceSource read(MutablePreferences prefs) {
        List<String> feeds = new ArrayList<>();
        String stored = prefs.get(SettingsStore.FEEDS_KEY);
        if (stored != null) {
            // Example: a stored " a, ,b " gives [a, b], and an unset feeds key gives an empty
            // list.
            for (String feed : stored.split(",")) {
                if (!feed.trim().isEmpty()) {
                    feeds.add(feed.trim());
                }
            }
        }
        String backendUrl = prefs.get(SettingsStore.BACKEND_URL_KEY);
        return new PreferenceSource(feeds, backendUrl == null ? "" : backendUrl);
    }

    public static void write(MutablePreferences prefs, PreferenceSource source) {
        prefs.set(SettingsStore.FEEDS_KEY, String.join(",", source.feeds));
        prefs.set(SettingsStore.BACKEND_URL_KEY, source.backendUrl);
    }
}
