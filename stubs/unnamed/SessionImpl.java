// Stand-in for Media3's MediaSessionImpl under another name: sets the media items for a controller;
// its session, release state and application-thread check.
package unnamed;

import java.util.List;

public abstract class SessionImpl {
    public SessionHandle session;

    public abstract Object setMediaItems(ControllerInfo controller, List mediaItems, int startIndex, long startPositionMs);

    public abstract boolean isReleased();

    public abstract void verifyApplicationThread();
}
