package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The feed settings as the settings DataStore holds them: the feed URLs and the backend URL. */
public final class PreferenceSource {
    public final List<String> feeds;
    public final String backendUrl;

    public PreferenceSource(List<String> feeds, String backendUrl) {
        this.feeds = feeds;
        this.backendUrl = backendUrl;
    }

    /** The same settings with these feeds, trimmed and without blanks. */
    public PreferenceSource withFeeds(List<String> newFeeds) {
        List<String> cleaned = new ArrayList<>();
        for (String feed : newFeeds) {
            String trimmed = feed.trim();
            if (!trimmed.isEmpty()) {
                cleaned.add(trimmed);
            }
        }
        return new PreferenceSource(cleaned, backendUrl);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceSource && feeds.equals(((PreferenceSource) other).feeds)
                && Objects.equals(backendUrl, ((PreferenceSource) other).backendUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(feeds, backendUrl);
    }
}
