// Stand-in for Media3's MediaControllerImplBase.RemoteSessionTask as ValueHolder implements it.
package unnamed;

import android.os.RemoteException;

public interface RemoteSessionTask {
    void notifyIndex(SessionBinder binder, int sequence) throws RemoteException;
}
