// Stand-in for Compose runtime's ThreadMap under a readable name: values by thread id; withValue
// gives a copy with one more entry.
package unnamed;

import java.util.Arrays;

public final class ValueTable {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ValueTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public int find(long key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public ValueTable withValue(long key, Object value) {
        long[] newKeys = Arrays.copyOf(keys, size + 1);
        Object[] newValues = Arrays.copyOf(values, size + 1);
        newKeys[size] = key;
        newValues[size] = value;
        return new ValueTable(size + 1, newKeys, newValues);
    }
}
