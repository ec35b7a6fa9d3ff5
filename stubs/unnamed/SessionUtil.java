// Stand-in for Media3 session helpers under another name: a logged warning, an already failed future
// and sending a controller its result (MediaSessionStub.sendSessionResult).
package unnamed;

import androidx.media3.common.util.Log;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SessionUtil {
    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static ListenableFuture failedFuture(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    public static void sendResult(SessionImpl session, ControllerRecord controller, int sequence, CommandResult result) {
        throw new UnsupportedOperationException("Media3's MediaSessionStub sends session results");
    }
}
