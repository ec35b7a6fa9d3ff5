// Stand-in for the source side of the two-way sync that SuspendLambdaTask kind 8 starts (nothing in the
// app starts that kind or says what it syncs).
package unnamed;

public interface SyncSource {
}
