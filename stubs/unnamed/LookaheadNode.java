// Stand-in for Compose ui's LookaheadDelegate.
package unnamed;

public abstract class LookaheadNode extends ScopedPlaceable implements MeasureTarget {
    public abstract LayoutResult getMeasureResult();
}
