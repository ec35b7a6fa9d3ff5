package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.bravonia.player.PlayerService;

/** What a DisposableEffect undoes when it leaves; kind 9 takes the video surface back from the player. */
public final class DisposeAction implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public DisposeAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        PlayerEngine player = ((PlayerService) target).player;
        if (player != null) {
            player.clearVideoSurface();
        }
    }
}
