// Stand-in for Media3's player under the name PlayerEngine: a ForwardingPlayer over the real
// ExoPlayer; stopPlayback is Player.stop.
package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public final class PlayerEngine extends ForwardingPlayer {
    public PlayerEngine(Player player) {
        super(player);
    }

    public void stopPlayback() {
        stop();
    }
}
