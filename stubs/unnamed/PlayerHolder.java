// Stand-in for a holder of Media3 player state as ValueHolder reads it: the playback state.
package unnamed;

public class PlayerHolder {
    public Player player;

    public static class Player {
        public int playbackState;
    }
}
