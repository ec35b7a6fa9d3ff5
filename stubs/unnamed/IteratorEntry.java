// Stand-in for Compose runtime's SnapshotStateMap entry that its iterator copy hands out.
package unnamed;

public final class IteratorEntry {
    public final MapEntryIterator iterator;

    public IteratorEntry(MapEntryIterator iterator) {
        this.iterator = iterator;
    }
}
