// Stand-in for the back-callback state that BackCallbackRegistry builds lazily: its callback list.
package unnamed;

public final class StateHolder {
    public final CallbackList callbacks = new CallbackList();
}
