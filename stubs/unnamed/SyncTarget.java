// Stand-in for the target side of the two-way sync that SuspendLambdaTask kind 8 starts.
package unnamed;

public interface SyncTarget {
}
