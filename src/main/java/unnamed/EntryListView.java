/*
 * Presents an EntryStorage's flat key/value array as a read-only, random-access list of immutable
 * map entries. Size and slots are read from the storage on every call, so the view follows later
 * changes to the storage.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends AbstractEntryList {
    public final EntryStorage source;

    public EntryListView(EntryStorage entryMap) {
        this.source = entryMap;
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final Object get(int index) {
        EntryStorage entryMap = this.source;
        MediaUtil.checkElementIndex(index, entryMap.size);
        Object[] keysAndValues = entryMap.keysAndValues;
        // Entry i spans slots 2i and 2i+1; for example, index 3 reads slots 6 and 7.
        int base = index * 2;
        boolean inverted = entryMap.inverted;
        // Keys and values alternate; when inverted the value slot comes first
        int offset = inverted ? 1 : 0;
        Object key = keysAndValues[base + offset];
        Objects.requireNonNull(key);
        // offset ^ 1 picks the other slot of the same pair. A null in either slot throws
        // NullPointerException instead of yielding a partial entry.
        Object value = keysAndValues[base + (offset ^ 1)];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
