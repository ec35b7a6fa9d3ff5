// Stand-in for Guava's RegularImmutableMap.create under another name: a map from alternating keys and values.
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ArrayBackedMap {
    public static Map create(int size, Object[] keysAndValues, Object builder) {
        ImmutableMap.Builder map = ImmutableMap.builder();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map.build();
    }
}
