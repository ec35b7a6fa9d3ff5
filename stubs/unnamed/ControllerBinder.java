// Stand-in for Media3's IMediaSession call that sends a media item with a start position.
package unnamed;

import android.os.RemoteException;

public interface ControllerBinder {
    void send(Object controller, int sequence, long startPositionMs) throws RemoteException;
}
