// Stand-in for Compose ui's NodeCoordinator.
package unnamed;

public abstract class Coordinator extends ScopedPlaceable {
    public Coordinator wrappedBy;
    public LookaheadNode lookaheadDelegate;

    public LookaheadNode getLookaheadDelegate() {
        return lookaheadDelegate;
    }
}
