// Stand-in for Compose ui's IntOffset equality under its minified name.
package unnamed;

public final class jk1 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
