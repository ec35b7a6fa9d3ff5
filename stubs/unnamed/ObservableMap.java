// Stand-in for Compose runtime's SnapshotStateMap as its iterator copy reads it.
package unnamed;

public interface ObservableMap {
    Record readRecord();

    Object remove(Object key);

    // The map's current state record; modification counts structural changes.
    class Record {
        public int modification;
    }
}
