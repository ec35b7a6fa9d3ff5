package unnamed;

/** Receives the feed settings that a feed-list update left in the DataStore. */
public final class SourceHolder {
    public PreferenceSource source;
}
