// Stand-in for Media3's ConnectionState under a readable name: what a session sends on connect.
package unnamed;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * Unlike Media3's ConnectionState, whose fields are final and set through a constructor, these
 * fields are mutable and are set one by one.
 */
public class ConnectionResult {
    public int libraryVersion;
    public int interfaceVersion;
    public SessionInterface sessionBinder;
    public PendingIntent sessionActivity;
    public AbstractEntryList customLayout;
    public AbstractEntryList mediaItemButtons;
    public Object buttonPreferences;
    public Object sessionCommands;
    public PlayerCommands playerCommandsFromSession;
    public PlayerCommands playerCommandsFromPlayer;
    public Bundle tokenExtras;
    public Bundle sessionExtras;
    public PlayerInfo playerInfo;
    public MediaSession.Token platformToken;
    public String platformInfo;
}
