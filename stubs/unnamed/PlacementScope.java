// Stand-in for Compose UI's Placeable.PlacementScope copy; the real layout places at run time.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PlacementScope {
    public boolean placing;

    public abstract int roundToPx(float value);

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y, Function1 layerBlock, int mask) {
    }

    public static void placeRelativeAt(PlacementScope scope, Placeable placeable, int x, int y) {
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
    }
}
