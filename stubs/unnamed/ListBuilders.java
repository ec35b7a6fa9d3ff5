// Stand-in for Kotlin's buildList helpers under the copy's name: createListBuilder starts a list, build seals it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListBuilders {
    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static List build(List builder) {
        return Collections.unmodifiableList(builder);
    }
}
