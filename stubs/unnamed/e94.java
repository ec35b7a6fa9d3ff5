// Stand-in for Compose ui-graphics' Color equality on packed colors under its minified name.
package unnamed;

public final class e94 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
