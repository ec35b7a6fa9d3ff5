// Stand-in for Kotlin's failure helpers under a readable name: logUnreachable is NoWhenBranchMatchedException
// and logError is require's IllegalArgumentException with the message.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Log2 {
    public static void logUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }
}
