// Stand-in for a Kotlin lambda class that runs a callback posted to a view (kind 6 and 7: the
// bench page's error callback).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ErrorPost implements Runnable {
    public final Function0 callback;

    public ErrorPost(Function0 callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
