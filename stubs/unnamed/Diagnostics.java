// Stand-in for Media3's Log.w of a message and a value under a readable name.
package unnamed;

public final class Diagnostics {
    public static void logUnexpectedValue(int value, String message, String tag) {
        CloseableUtils.logWarning(tag, message + value);
    }
}
