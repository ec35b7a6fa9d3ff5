// Stand-in for Guava's ImmutableList base under a readable name: a read-only list whose subclass
// gives get, size and isRandomAccess; of and builder hand on to the real ImmutableList.
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

public abstract class AbstractEntryList extends AbstractList {
    public abstract boolean isRandomAccess();

    public static AbstractEntryList of(Object element) {
        return new RegularEntryList(ImmutableList.of(element));
    }

    public static EntryListBuilder builder() {
        return new EntryListBuilder();
    }

    public static AbstractEntryList create() {
        return new RegularEntryList(ImmutableList.of());
    }
}
