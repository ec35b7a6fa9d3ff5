// Stand-in for Kotlin's EmptyList under a minified name: k is the empty list.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class rs0 {
    public static final List k = CollectionsKt.emptyList();
}
