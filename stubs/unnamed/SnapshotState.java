// Stand-in for Compose runtime's SnapshotMutableState as a saver copy reads it: value and policy.
package unnamed;

public interface SnapshotState extends StateValue {
    Object getValue();

    ModePolicy policy();
}
