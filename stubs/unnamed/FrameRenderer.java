// Stand-in for Media3's MediaCodecVideoRenderer frame-rendered handling: its handler and the timestamp callback.
package unnamed;

import android.os.Handler;

public abstract class FrameRenderer {
    public Handler handler;

    public abstract void handleFrameRendered(long presentationTimeUs);
}
