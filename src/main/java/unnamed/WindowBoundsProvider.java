/*
 * Gives an Activity's window bounds as a Rect; DEFAULT is hr.a.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    hr DEFAULT = hr.a;

    Rect getWindowBounds(Activity activity);
}
