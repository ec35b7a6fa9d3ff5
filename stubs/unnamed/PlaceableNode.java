// Stand-in for Compose ui's Placeable.
package unnamed;

public abstract class PlaceableNode {
    public abstract void placeAt(long position);
}
