// Stand-in for Media3's PlayerInfo as ValueHolder reads it: the session position snapshot.
package unnamed;

public class PlayerInfo {
    public PositionSnapshot positionSnapshot;

    public PlayerInfo withPositionSnapshot(PositionSnapshot snapshot) {
        PlayerInfo copy = new PlayerInfo();
        copy.positionSnapshot = snapshot;
        return copy;
    }
}
