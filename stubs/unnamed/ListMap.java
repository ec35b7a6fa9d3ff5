// Stand-in for the Compose multimap FactorySupplier fills: parallel keys and values with room for
// capacity entries; findIndex gives a key's slot, or the complement of the first free slot.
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
}
