// Stand-in for Compose ui-unit's Dp equality and text under its minified name.
package unnamed;

public final class in0 {
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String c(float value) {
        return value + ".dp";
    }
}
