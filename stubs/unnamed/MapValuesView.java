// Stand-in for Guava's Maps.Values view as the library copy TransformedMap returns it: the map's values,
// read through the map's keySet and get.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final Map map;

    public MapValuesView(Map map) {
        this.map = map;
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
                return map.get(keys.next());
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
