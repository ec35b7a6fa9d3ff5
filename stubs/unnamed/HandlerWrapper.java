// Stand-in for Media3's HandlerWrapper under its own name: holds the handler it posts to.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
