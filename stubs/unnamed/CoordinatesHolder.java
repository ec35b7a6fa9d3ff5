// Stand-in for a Compose copy's holder of layout coordinates.
package unnamed;

public class CoordinatesHolder {
    public NodeCoordinates coordinates;
}
