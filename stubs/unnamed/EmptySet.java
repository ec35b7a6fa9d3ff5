// Stand-in for Kotlin's kotlin.collections.EmptySet under the copy's name.
package unnamed;

import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
