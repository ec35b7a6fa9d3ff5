// Stand-in for androidx.lifecycle's Lifecycle as the library copies LifecycleObserverAdapter and PendingQueue use it.
package unnamed;

public interface LifecycleSource {
    void removeObserver(LifecycleObserver observer);
}
