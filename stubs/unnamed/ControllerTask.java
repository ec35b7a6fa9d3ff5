// Stand-in for Media3's MediaControllerImplBase.RemoteSessionTask under another name.
package unnamed;

import android.os.RemoteException;

public interface ControllerTask {
    void sendTo(ControllerBinder binder, int sequence) throws RemoteException;
}
