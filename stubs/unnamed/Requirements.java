// Stand-in for Kotlin's require failure under a readable name: fail throws IllegalArgumentException.
package unnamed;

public final class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
