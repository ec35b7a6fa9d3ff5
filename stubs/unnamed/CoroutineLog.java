// Stand-in for a library's log and failure helpers under another name.
package unnamed;

import android.util.Log;

public final class CoroutineLog {
    public static void warn(String message) {
        Log.w("CoroutineLog", message);
    }
}
