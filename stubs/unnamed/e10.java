// Stand-in for Kotlin's collectionSizeOrDefault(10) under a minified name: Y.
package unnamed;

import java.util.Collection;

public final class e10 {
    public static int Y(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
