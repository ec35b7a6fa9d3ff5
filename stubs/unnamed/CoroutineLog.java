// Stand-in for Kotlin's precondition failures under a readable name: failArgument is require's throw.
// warn logs a warning (a Media3 copy's use).
package unnamed;

import android.util.Log;

import java.util.ConcurrentModificationException;

public final class CoroutineLog {
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Every message is logged under the fixed tag CoroutineLog, whatever the caller.
     */
    public static void warn(String message) {
        Log.w("CoroutineLog", message);
    }

    public static void error(String message) {
        Log.e("CoroutineLog", message);
    }

    public static void debug(String message) {
        Log.d("CoroutineLog", message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }
}
