// Stand-in for androidx.lifecycle's LifecycleEventObserver under a readable name: f is onStateChanged.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleObserver {
    void f(LifecycleOwner owner, LifecycleEvent event);
}
