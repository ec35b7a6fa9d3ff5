// Stand-in for Kotlin's check() failure under a minified name: l throws IllegalStateException.
package unnamed;

public final class gu0 {
    public static void l(String message) {
        throw new IllegalStateException(message);
    }
}
