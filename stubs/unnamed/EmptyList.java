// Stand-in for Kotlin's kotlin.collections.EmptyList under the copy's name.
package unnamed;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
