// Stand-in for androidx.lifecycle's Lifecycle.State constants under another name.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleState {
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
}
