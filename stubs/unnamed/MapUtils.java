// Stand-in for Kotlin's map builders (mapCapacity, putAll of pairs, toMap of a pair list).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Unlike Kotlin, toMap returns a LinkedHashMap even for zero or one pair.
 */
public final class MapUtils {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static Map toMap(List<Pair> pairs) {
        Map map = new LinkedHashMap();
        putAll(map, pairs.toArray(new Pair[0]));
        return map;
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
