// Stand-in for Media3's SessionPositionInfo under a readable name: its event time.
package unnamed;

public class PositionSnapshot {
    public long eventTime;
}
