// Stand-in for androidx.activity's OnBackInvokedDispatcher input: a dispatcher and a priority.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class CallbackEntry {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public CallbackEntry(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
