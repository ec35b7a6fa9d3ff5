// Stand-in for Media3's IMediaSession call that sends a session command.
package unnamed;

import android.os.RemoteException;

public interface SessionBinder {
    void sendCommand(int sequence, SessionToken command) throws RemoteException;
}
