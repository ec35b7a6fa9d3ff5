/*
 * Undoes fullscreen video when its Compose effect is disposed. It first shows the system bars
 * through the held controller, then puts back the orientation saved before fullscreen. Each step
 * is skipped when its input is null.
 */
package unnamed;

import android.app.Activity;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The fullscreen restorer (kind 2) that DispatchingLambda kind 9 returns: on dispose it shows the system bars
 * again and puts back the saved orientation.
 */
public final class OrientationRestorer implements DisposableEffectResult {
    public final ControllerHolder holder;
    public final Activity activity;
    public final Integer previousOrientation;
    public final byte kind;

    public OrientationRestorer(ControllerHolder holder, Activity activity, Integer previousOrientation, byte kind) {
        this.holder = holder;
        this.activity = activity;
        this.previousOrientation = previousOrientation;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (holder != null) {
            SystemBarsController controller = (SystemBarsController) holder.controller;
            // Mode 0 takes the flag-based path. Any other mode calls show on the
            // WindowInsetsController that the holder keeps.
            if (controller.mode == 0) {
                controller.clearSystemUiFlags(6);
            } else {
                ((android.view.WindowInsetsController) controller.controller).show(519);
            }
        }
        // A null previousOrientation leaves the activity's current orientation as it is.
        if (activity != null && previousOrientation != null) {
            activity.setRequestedOrientation(previousOrientation);
        }
    }
}
