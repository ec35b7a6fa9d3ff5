// Stand-in for Compose ui's Placeable.PlacementScope: place puts a placeable at a packed position.
package unnamed;

public class PlacementContext {
    public static void place(PlacementContext scope, PlaceableNode placeable, long position) {
        placeable.placeAt(position);
    }
}
