// Stand-in for Compose UI's Placeable under its own name, as a library copy reads it: measured width and height.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;
}
