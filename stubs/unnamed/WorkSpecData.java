// Stand-in for WorkManager's WorkSpec as the library copy TaggedWorkRequest passes it on.
package unnamed;

public final class WorkSpecData {
}
