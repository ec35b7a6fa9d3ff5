// Stand-in for Compose runtime's SnapshotMutationPolicy and a text selection copy's default adjustment.
package unnamed;

public class ModePolicy {
    public static final ModePolicy defaultMode = new ModePolicy();
}
