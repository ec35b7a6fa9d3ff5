// Stand-in for Guava's ImmutableList under another name: an unmodifiable copy that compares as a list.
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IndexList {
    public final ImmutableList list;

    public IndexList(ImmutableList list) {
        this.list = list;
    }

    public static IndexList copyOf(List items) {
        return new IndexList(ImmutableList.copyOf(items));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexList && list.equals(((IndexList) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
