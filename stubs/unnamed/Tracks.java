// Stand-in for Media3's MediaSessionStub media-item player task under a readable name: runs on the
// session with the resolved media items.
package unnamed;

import java.util.List;

public interface Tracks {
    void run(Dispatcher session, List items);
}
