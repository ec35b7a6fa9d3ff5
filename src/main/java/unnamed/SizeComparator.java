package unnamed;

/** The app's merged comparator lambdas; kind 15 puts saved articles with larger offline content first (ReportUtils). */
public final class SizeComparator implements KeyComparator {
    public final byte kind;

    public SizeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(size((CacheEntry) second), size((CacheEntry) first));
    }

    private static long size(CacheEntry entry) {
        return entry.content == null ? 0L : StreamUtils.sizeOf(entry.content);
    }
}
