// Stand-in for Compose runtime's checkPrecondition failure.
package unnamed;

public final class RuntimeChecks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
