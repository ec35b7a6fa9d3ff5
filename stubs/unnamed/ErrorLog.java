// Stand-in for a warning log call (android.util.Log.w) under another name.
package unnamed;

import android.util.Log;

public final class ErrorLog {
    public static void warn(String message) {
        Log.w("Bravonia", message);
    }
}
