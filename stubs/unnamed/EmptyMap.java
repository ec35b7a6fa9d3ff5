// Stand-in for Kotlin's kotlin.collections.EmptyMap under the copy's name.
package unnamed;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
