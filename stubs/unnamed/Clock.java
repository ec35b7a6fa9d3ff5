// Stand-in for Compose runtime's currentThreadId() under a readable name.
package unnamed;

import androidx.compose.runtime.internal.Thread_jvmKt;

public final class Clock {
    public static long currentThreadId() {
        return Thread_jvmKt.currentThreadId();
    }
}
