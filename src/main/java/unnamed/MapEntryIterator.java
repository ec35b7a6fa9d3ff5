/*
 * Iterates an ObservableMap's entries and keeps one entry of look-ahead. Mode 0 yields
 * IteratorEntry wrappers, mode 1 yields keys and any other mode yields values. remove compares the
 * map's modification counter with the last snapshot. It throws when the map changed elsewhere, and
 * after its own removal it takes a new snapshot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, MappedMarker {
    public final byte mode;

    /**
     * Snapshot of the map's modification counter, taken at construction and again after each
     * remove.
     */
    public int expectedModCount;
    /**
     * The entry most recently passed over, which remove deletes; null after a remove.
     */
    public Map.Entry lastEntry;
    /**
     * The prefetched entry; null means the iteration is finished.
     */
    public Map.Entry nextEntry;

    public final Iterator entries;
    public final ObservableMap map;

    public MapEntryIterator(ObservableMap map, Iterator entries, byte mode) {
        this.mode = mode;
        this.map = map;
        this.entries = entries;

        this.expectedModCount = map.readRecord().modification;

        // Prefetches so that hasNext is correct before the first next call.
        advance();
    }

    public final void advance() {
        this.lastEntry = this.nextEntry;

        Iterator iterator = this.entries;
        this.nextEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                // Advances before checking, so the entry just passed over ends up in lastEntry;
                // when iteration is finished both are null and the call throws.
                advance();

                if (this.lastEntry != null) {
                    return new IteratorEntry(this);
                }
                ThrowHelper.throwNoElement();
                return null;
            }
            case 1: {
                // Keys and values are checked before advancing, so reading past the end throws
                // without moving.
                Object entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    return ((Map.Entry) entry).getKey();
                }
                ThrowHelper.throwNoElement();
                return null;
            }
            default: {
                Object entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    return ((Map.Entry) entry).getValue();
                }
                ThrowHelper.throwNoElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        ObservableMap map = this.map;
        // Any change to the map since the snapshot, other than this iterator's own removes, leads
        // to throwConcurrentModification.
        if (map.readRecord().modification == this.expectedModCount) {
            Map.Entry entry = this.lastEntry;

            if (entry != null) {
                map.remove(entry.getKey());
                // Clearing lastEntry makes a second remove without a next throw.
                this.lastEntry = null;

                // Taking a new snapshot after its own removal lets iteration go on without a false
                // concurrent-modification error.
                this.expectedModCount = map.readRecord().modification;
                return;
            }
            ThrowHelper.throwNoElement();
            return;
        }

        CoroutineLog.throwConcurrentModification();
    }
}
