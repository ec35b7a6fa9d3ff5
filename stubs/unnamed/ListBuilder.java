// Stand-in for Kotlin's kotlin.collections.builders.ListBuilder (buildList's mutable list) under the copy's name.
package unnamed;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList {
    public ListBuilder() {
    }

    public ListBuilder(int capacity) {
        super(capacity);
    }
}
