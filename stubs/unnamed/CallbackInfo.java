// Stand-in for androidx.lifecycle's ClassesInfoCache.CallbackInfo: handlers per event, each invoked on the observer.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

public final class CallbackInfo {
    /**
     * Empty here; androidx fills it from the handler map when constructing.
     */
    public final HashMap eventToHandlers = new HashMap();

    public static void invokeCallbacks(List handlers, LifecycleOwner owner, LifecycleEvent event, ObserverSource target) {
        if (handlers != null) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                ((MethodHandler) handlers.get(i)).invoke(owner, event, target);
            }
        }
    }

    public interface MethodHandler {
        void invoke(LifecycleOwner owner, LifecycleEvent event, ObserverSource target);
    }
}
