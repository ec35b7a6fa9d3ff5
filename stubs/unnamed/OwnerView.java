// Stand-in for Compose ui's Owner as the layout copies read it.
package unnamed;

public interface OwnerView {
    PlacementContext getPlacementScope();
}
