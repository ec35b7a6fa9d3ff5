// Stand-in for Compose foundation's LazyListMeasureResult copy: withScrollDelta shifts it or gives null.
package unnamed;

public abstract class ListLayoutInfo {
    public abstract ListLayoutInfo withScrollDelta(int delta, boolean updateAnimations);
}
