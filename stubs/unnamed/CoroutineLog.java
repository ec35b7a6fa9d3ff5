// Stand-in for Kotlin's precondition failures under a readable name: k is require's throw, l is checkNotNull's.
package unnamed;

public final class CoroutineLog {
    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }
}
