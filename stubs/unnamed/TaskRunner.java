// Stand-in for AndroidX CallbackToFutureAdapter.Resolver under a readable name.
package unnamed;

public interface TaskRunner {
    Object runTask(TaskContext completer);
}
