// Stand-in for Kotlin's MapBuilder under its minified name: s size, keys and l the key and value
// arrays, g findKey, e containsAllEntries, c checkIsMutable, k removeEntryAt.
package unnamed;

import java.util.Collection;

public abstract class ny1 {
    public int s;
    public Object[] keys;
    public Object[] l;

    public abstract int g(Object key);

    public abstract void clear();

    public abstract boolean containsKey(Object key);

    public abstract boolean e(Collection entries);

    public abstract boolean isEmpty();

    public abstract void c();

    public abstract void k(int index);
}
