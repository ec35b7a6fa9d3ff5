// Stand-in for Compose runtime's snapshot-flow subscription manager copy.
package unnamed;

public class SubscriptionManager {
    public SnapshotHandle snapshot;
    public WatchSet watchSet;
    public Object soleWatchedObject;
}
