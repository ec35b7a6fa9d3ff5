// Stand-in for Guava's map entry-set view as the library copy TransformedMap returns it: the map's
// entries, read through the map's keySet and get.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    public final Map map;
    public final byte kind;

    public MapViewSet(Map map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator keys = map.keySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                Object key = keys.next();
                return new AbstractMap.SimpleImmutableEntry(key, map.get(key));
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
