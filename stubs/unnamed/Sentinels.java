// Stand-in for Compose runtime's MainThreadId under the copy's name: the thread whose value
// SnapshotThreadLocal keeps in a field of its own.
package unnamed;

import androidx.compose.runtime.internal.Thread_androidKt;

public final class Sentinels {
    public static final long UNSET = Thread_androidKt.getMainThreadId();
}
