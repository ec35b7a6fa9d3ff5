// Stand-in for Media3's Log under another name.
package unnamed;

import androidx.media3.common.util.Log;

public final class Logger {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
