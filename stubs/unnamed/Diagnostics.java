// Stand-in for Media3's Log.w of a message and a value under a readable name.
package unnamed;

import androidx.media3.common.util.Log;

public final class Diagnostics {
    public static void logUnexpectedValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
