/*
 * Ties a video SurfaceHolder to the PlayerService read from a Compose State. Creation attaches the
 * new surface, destruction clears it from the player, and size changes do nothing. The state is
 * read afresh at each callback, so a service that appears later is picked up at the next surface
 * creation.
 */
package unnamed;

import android.view.SurfaceHolder;

import androidx.compose.runtime.State;

import com.bravonia.player.PlayerService;

/** Gives a video view's surface to the player service held in the state while the surface exists. */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final State state;

    public SurfaceCallback(State state) {
        this.state = state;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        PlayerService service = (PlayerService) state.getValue();
        if (service != null) {
            service.attachSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        PlayerService service = (PlayerService) state.getValue();
        // Either the service or its player may be null; then nothing is cleared.
        if (service != null && service.player != null) {
            service.player.clearVideoSurface(holder.getSurface());
        }
    }
}
