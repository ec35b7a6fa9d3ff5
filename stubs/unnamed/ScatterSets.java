// Stand-in for androidx.collection's empty scatter set.
package unnamed;

public final class ScatterSets {
    public static final WatchSet emptySet = new WatchSet();
}
