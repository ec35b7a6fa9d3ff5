// Stand-in for Media3's Util log tag under another name.
package unnamed;

public final class TimeUtil {
    // The library's log tag.
    public static final String label = "Util";
    public static final String tag = "Util";
}
