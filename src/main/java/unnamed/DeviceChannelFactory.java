/*
 * f returns 1 only when EncryptionInfo.t is non-null; for such input c returns an eu0 holding a
 * cq0 made from a FetchException and 6001, otherwise null, and e does nothing.
 */
package unnamed;

import android.os.Looper;

public final class DeviceChannelFactory implements kq0 {
    @Override
    public final int f(EncryptionInfo encryptionInfo) {
        return encryptionInfo.t != null ? 1 : 0;
    }

    @Override
    public final dq0 c(gq0 listener, EncryptionInfo encryptionInfo) {
        if (encryptionInfo.t == null) {
            return null;
        }
        return new eu0(
                new cq0(new FetchException(), 6001)
        );
    }

    @Override
    public final void e(Looper looper, rw2 owner) {
    }
}
