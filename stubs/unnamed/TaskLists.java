// Stand-in for Guava's ImmutableList.builder() under a readable name.
package unnamed;

public final class TaskLists {
    public static TaskListBuilder builder() {
        return new TaskListBuilder();
    }
}
