// Stand-in for Compose's precondition helper under a minified name: c throws IllegalStateException.
package unnamed;

public final class cj1 {
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
