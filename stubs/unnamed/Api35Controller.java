// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 copy: the API 30+ controller (SystemBarsController mode 1).
package unnamed;

import android.view.Window;

public final class Api35Controller extends SystemBarsController {
    public Api35Controller(Window window, Object host, byte mode) {
        super(window, host, mode);
    }
}
