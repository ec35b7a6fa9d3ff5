// Stand-in for Media3's MediaSessionImpl under another name: sets the media items for a controller.
package unnamed;

import java.util.List;

public interface SessionImpl {
    Object setMediaItems(ControllerInfo controller, List mediaItems, int startIndex, long startPositionMs);
}
