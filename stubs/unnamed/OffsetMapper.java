// Stand-in for a Compose copy's coordinate mapper between two layouts.
package unnamed;

public abstract class OffsetMapper {
    public NodeCoordinates source;
    public NodeCoordinates destination;

    public abstract long transform(NodeCoordinates source, long position, NodeCoordinates destination);
}
