// Stand-in for the compiler-made coroutine resume check: illegalState throws Kotlin's IllegalStateException.
package unnamed;

public final class ErrorUtil {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
