// Stand-in for Kotlin's buildList helpers under the copy's name: createListBuilder starts a list, build seals it;
// listOf is Kotlin's listOf(vararg).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListBuilders {
    // Kotlin's listOf(vararg).
    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static List build(List builder) {
        return Collections.unmodifiableList(builder);
    }
}
