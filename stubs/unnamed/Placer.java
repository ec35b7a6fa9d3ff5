// Stand-in for Compose UI's Placeable.PlacementScope under a readable name: place puts a child at x, y.
package unnamed;

public abstract class Placer {
    public abstract void place(Placeable placeable, int x, int y);

    public static void place(Placer placer, Placeable placeable, int x, int y) {
        placer.place(placeable, x, y);
    }
}
