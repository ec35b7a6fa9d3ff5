// Stand-in for Kotlin's kotlin.io closeFinally (the close step of Closeable.use) under the copy's name.
package unnamed;

import java.io.Closeable;

public final class CloseableUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
