// Stand-in for Kotlin's map builders (mapCapacity, putAll of pairs, toMap of a pair list).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, NamedPair[] pairs) {
        for (NamedPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static Map toMap(List<NamedPair> pairs) {
        Map map = new LinkedHashMap();
        putAll(map, pairs.toArray(new NamedPair[0]));
        return map;
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
