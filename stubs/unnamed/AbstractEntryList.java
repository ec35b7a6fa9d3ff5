// Stand-in for Guava's ImmutableList base under a readable name: a read-only list whose subclass
// gives get, size and isRandomAccess.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractEntryList extends AbstractList {
    public abstract boolean isRandomAccess();
}
