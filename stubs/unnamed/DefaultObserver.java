// Stand-in for androidx.lifecycle's DefaultLifecycleObserver as the library copy LifecycleObserverAdapter calls it.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface DefaultObserver {
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
