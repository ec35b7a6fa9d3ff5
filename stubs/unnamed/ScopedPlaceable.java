// Stand-in for Compose ui's LookaheadCapablePlaceable.
package unnamed;

public abstract class ScopedPlaceable extends PlaceableNode {
    public boolean isPlacingForAlignment;
    public PlacementContext placementScope;
}
