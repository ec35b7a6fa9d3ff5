// Stand-in for androidx.lifecycle's ServiceLifecycleDispatcher.DispatchRunnable under a readable
// name: hands the event to the registry once.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class ScheduledEvent implements Runnable {
    public final LifecycleRegistry registry;
    public final LifecycleEvent event;
    public boolean executed;

    public ScheduledEvent(LifecycleRegistry registry, LifecycleEvent event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!executed) {
            registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
            executed = true;
        }
    }
}
