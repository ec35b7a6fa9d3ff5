// Stand-in for androidx.core's WindowCompat.setDecorFitsSystemWindows under a readable name.
package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class SnapshotUtils {
    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
