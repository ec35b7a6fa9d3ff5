// Stand-in for Guava's RegularImmutableList under a readable name: holds the real immutable list.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class RegularEntryList extends AbstractEntryList {
    public final ImmutableList list;

    public RegularEntryList(ImmutableList list) {
        this.list = list;
    }

    @Override
    public boolean isRandomAccess() {
        return true;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
