// Stand-in for Compose runtime's Snapshot as a copy compares it.
package unnamed;

public class SnapshotHandle {
}
