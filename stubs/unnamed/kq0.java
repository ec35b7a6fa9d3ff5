// Stand-in for Media3's DrmSessionManager under its minified name.
package unnamed;

import android.os.Looper;

public interface kq0 {
    int f(EncryptionInfo format);

    dq0 c(gq0 eventDispatcher, EncryptionInfo format);

    void e(Looper playbackLooper, rw2 playerId);
}
