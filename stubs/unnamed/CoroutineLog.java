// Stand-in for Kotlin's precondition failures under a readable name: failArgument and k are require's throw,
// l is checkNotNull's.
package unnamed;

import java.util.ConcurrentModificationException;

public final class CoroutineLog {
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }
}
