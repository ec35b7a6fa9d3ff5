// Stand-in for Compose ui-geometry's Size equality on packed sizes under its minified name.
package unnamed;

public final class ds3 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
