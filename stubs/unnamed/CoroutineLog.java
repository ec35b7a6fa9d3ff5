// Stand-in for Kotlin's precondition failures under a readable name: failArgument is require's throw.
package unnamed;

import java.util.ConcurrentModificationException;

public final class CoroutineLog {
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
