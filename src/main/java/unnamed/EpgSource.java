package unnamed;

/** Where an M3U playlist (and its guide) comes from; the key is its URL or file reference. */
public final class EpgSource {
    private final String key;

    public EpgSource(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
