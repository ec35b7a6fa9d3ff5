// Stand-in for the started/destroyed observer that the library copy LifecycleObserverAdapter drives (kind 2).
package unnamed;

public interface SessionObserver {
    void setStarted(boolean started);

    void destroy();
}
