// Stand-in for the Compose multimap FactorySupplier fills: parallel keys and values with room for
// capacity entries; findIndex gives a key's slot, or the complement of the first free slot; get and
// put read and fill a key's slot; remove empties it, moving the last filled slot into its place.
package unnamed;

public final class ListMap {
    public final Object[] keys;
    public final Object[] values;

    public ListMap(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }

    public int findIndex(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == null) {
                return ~i;
            }
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return ~keys.length;
    }

    public Object get(Object key) {
        int index = findIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public void put(Object key, Object value) {
        int index = findIndex(key);
        if (index < 0) {
            index = ~index;
            keys[index] = key;
        }
        values[index] = value;
    }

    public Object remove(Object key) {
        int index = findIndex(key);
        if (index < 0) {
            return null;
        }
        Object value = values[index];
        int last = ~findIndex(null) - 1;
        keys[index] = keys[last];
        values[index] = values[last];
        keys[last] = null;
        values[last] = null;
        return value;
    }
}
