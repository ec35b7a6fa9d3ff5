// Stand-in for Media3's Log.w with a number appended to the message, and Kotlin's closeFinally, under other names.
package unnamed;

import androidx.media3.common.util.Log;

public final class LogUtil {
    // Kotlin's closeFinally (use {}'s close that keeps the first failure).
    public static void closePlatform(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
