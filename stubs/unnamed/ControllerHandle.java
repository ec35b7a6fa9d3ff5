// Stand-in for Media3's MediaController as its implementation reaches it.
package unnamed;

import android.os.Handler;

public abstract class ControllerHandle {
    public Handler applicationHandler;
    public boolean connectionNotified;
    public ControllerFuture future;

    public abstract void release();
}
