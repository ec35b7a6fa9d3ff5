// Stand-in for Compose's throwIllegalArgumentException under a minified name: b.
package unnamed;

public final class xi1 {
    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
