// Stand-in for Guava's ImmutableList.Builder under a readable name: hands on to the real builder.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TaskListBuilder {
    public final ImmutableList.Builder builder = ImmutableList.builder();

    public TaskListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public TaskList build() {
        return new TaskList(builder.build());
    }
}
