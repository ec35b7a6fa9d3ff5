// Stand-in for Guava's ImmutableList as TaskAdapter's track-info factory returns it: the real one.
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

public final class TaskList extends AbstractList {
    public final ImmutableList list;

    public TaskList(ImmutableList list) {
        this.list = list;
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
