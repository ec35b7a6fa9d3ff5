// Stand-in for Compose ui's vector PathNode base as the path command copies extend it.
package unnamed;

public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
