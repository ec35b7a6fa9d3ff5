/*
 * Sets status and navigation bar colors and icon appearance on a window. It calls setDecorFits
 * with false, then picks each bar's dark or light color from its flag. A controller chosen by API
 * level then asks for light icons only on bars not marked dark. onWindowReset does nothing here.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    public void onWindowReset(Window window) {

    }

    public void applySystemBars(SystemBarColors systemBarColors, SystemBarColors systemBarColors2, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        SnapshotUtils.setDecorFits(window, false);
        window.setStatusBarColor(statusBarDark ? systemBarColors.darkColor : systemBarColors.lightColor);
        window.setNavigationBarColor(navigationBarDark ? systemBarColors2.darkColor : systemBarColors2.lightColor);
        InsetsHolder windowInsetsControllerCompat = new InsetsHolder(view);
        // API 35 and up gets Api35Controller, 30 to 34 the mode 1 controller, and older versions
        // mode 0.
        SystemBarsController systemBarsController = Build.VERSION.SDK_INT >= 35 ? new Api35Controller(window, windowInsetsControllerCompat, (byte) 1) : Build.VERSION.SDK_INT >= 30 ? new SystemBarsController(window, windowInsetsControllerCompat, (byte) 1) : new SystemBarsController(window, windowInsetsControllerCompat, (byte) 0);
        systemBarsController.setLightStatusBars(!statusBarDark);
        systemBarsController.setLightNavigationBars(!navigationBarDark);
    }
}
