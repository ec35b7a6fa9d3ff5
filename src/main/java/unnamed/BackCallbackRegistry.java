/*
 * Holds a back-press Runnable, a BackDispatcher and a lazily built state holder whose callback
 * list getCallbacks returns. registerCallbacks adds two entries to that list for the same platform
 * dispatcher, one with priority 0 and one with priority 1000000.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {

    public final Runnable onBackPressed;
    public final LazyValue stateHolder;
    public final BackDispatcher dispatcher = new BackDispatcher();

    public BackCallbackRegistry(Runnable onBackPressed) {
        this.onBackPressed = onBackPressed;
        CallbacksInitializer initializer = new CallbacksInitializer(this, (byte) 8);
        // The initializer gets this registry and builds the holder behind getValue, which
        // getCallbacks reads on each call.
        this.stateHolder = new LazyValue(initializer);
    }

    public final CallbackList getCallbacks() {
        StateHolder stateHolder = (StateHolder) this.stateHolder.getValue();
        return stateHolder.callbacks;
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        CallbackList callbackList = this.getCallbacks();
        // Each priority gets its own entry, and both are bound to the one dispatcher passed in.
        CallbackEntry priority0 = new CallbackEntry(dispatcher, 0);
        callbackList.add(priority0, 1);
        CallbackList callbackList2 = this.getCallbacks();
        CallbackEntry priorityMax = new CallbackEntry(dispatcher, 1000000);
        callbackList2.add(priorityMax, 0);
    }

    public final BackDispatcher getDispatcher() {
        return dispatcher;
    }
}
