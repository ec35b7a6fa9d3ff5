// Stand-in for a Compose UI view copy's handler.
package unnamed;

import android.os.Handler;

public class ViewHost {
    public Handler handler;
}
