// Stand-in for Kotlin's MapBuilder iterators under a minified name: mode 0 entries, 1 keys.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ky1 implements Iterator {
    public final ny1 map;
    public final byte mode;
    public int index;

    public ky1(ny1 map, byte mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < map.s;
    }

    @Override
    public Object next() {
        if (index >= map.s) {
            throw new NoSuchElementException();
        }
        int i = index++;
        // Entries are copies, so setValue never writes back, unlike MapBuilder's entries.
        return mode == 0 ? new AbstractMap.SimpleEntry(map.keys[i], map.l[i]) : map.keys[i];
    }
}
