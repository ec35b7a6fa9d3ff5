// Stand-in for a Media3 position-to-sample mapping under a readable name.
package unnamed;

public interface PositionMapper {
    long clampPosition(long positionUs);
}
