// Stand-in for Kotlin's kotlin.io helpers under a minified name: x is closeFinally.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class fr {
    public static void x(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
