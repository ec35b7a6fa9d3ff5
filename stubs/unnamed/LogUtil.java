// Stand-in for Media3's Log.w with a number appended to the message, under another name.
package unnamed;

import androidx.media3.common.util.Log;

public final class LogUtil {
    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
