/*
 * Presents a map view whose keys, size and clearing act on the delegate directly. Each read or
 * removed value goes through valueMapper.transform with its key. Entry and value views are
 * separate classes built over this map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TransformedMap extends AbstractMap {
    public final Map delegate;
    public final EntryTransformer valueMapper;

    public TransformedMap(Map map, EntryTransformer entryTransformer) {
        // A null delegate throws at construction; the mapper is not checked.
        map.getClass();

        this.delegate = map;
        this.valueMapper = entryTransformer;
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return delegate.containsKey(obj);
    }

    @Override
    public final Set entrySet() {
        // Byte 1 picks the entry variant of MapViewSet.
        return new MapViewSet(this, (byte) 1);
    }

    @Override
    public final Object get(Object obj) {
        Object obj2 = this.delegate.get(obj);
        // The mapper runs for a stored null, but not for an absent key: with delegate {a=null},
        // get("a") returns transform("a", null) and get("b") returns null.
        return (obj2 == null && !this.delegate.containsKey(obj)) ? null : this.valueMapper.transform(obj, obj2);
    }

    @Override
    public final Set keySet() {
        // Returns the delegate's own key set, so removals through it change the delegate.
        return this.delegate.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        // Absent keys return null without touching the delegate; present ones return the
        // transformed removed value.
        return this.delegate.containsKey(obj) ? this.valueMapper.transform(obj, this.delegate.remove(obj)) : null;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Collection values() {
        return new MapValuesView(this);
    }
}
