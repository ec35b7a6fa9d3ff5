// Stand-in for Kotlin's Iterable<Pair>.toMap() under a readable name.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapUtil {
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
