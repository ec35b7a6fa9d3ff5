// Stand-in for the IllegalStateException that compiled coroutine frames throw, under a readable name.
package unnamed;

public final class ErrorUtil {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
