// Stand-in for Guava's empty ImmutableList under another name.
package unnamed;

import java.util.Collections;

public final class EmptyItemList extends ItemList {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    public EmptyItemList() {
        super(Collections.emptyList());
    }
}
