// Stand-in for Media3's IMediaSession (the session's binder interface) under another name.
package unnamed;

import android.os.IInterface;

public interface SessionMetadata extends IInterface {
}
