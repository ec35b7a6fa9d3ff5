// Stand-in for Compose foundation's text layout state copy: its coordinates.
package unnamed;

public abstract class TextLayoutHolder {
    public abstract NodeCoordinates layoutCoordinates();
}
