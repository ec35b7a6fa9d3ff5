// Stand-in for Media3's MediaControllerImplBase under a readable name, with the state its
// connection, position and session-activity updates write. The real controller resolves the
// button preferences and the layout.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.IBinder;
import java.util.Map;
import java.util.Set;

public abstract class ControllerState {
    public Context context;
    public MediaSessionBundle token;
    public ControllerHandle controller;
    public IBinder.DeathRecipient deathRecipient;
    public SessionInterface sessionBinder;
    public PlayerInfo playerInfo;
    public PendingIntent sessionActivity;
    public Object sessionCommands;
    public PlayerCommands playerCommandsFromSession;
    public PlayerCommands playerCommandsFromPlayer;
    public PlayerCommands availableCommands;
    public AbstractEntryList customLayout;
    public Object buttonPreferences;
    public Object resolvedPreferences;
    public Object resolvedLayout;
    public MediaController platformController;
    public MediaSessionBundle connectedToken;
    public Bundle sessionExtras;
    public Set pendingSequences;
    public Map itemButtonsByAction;

    public abstract boolean isConnected();

    public abstract PlayerCommands intersectCommands(PlayerCommands fromSession, PlayerCommands fromPlayer);

    public static Object resolvePreferences(Object buttonPreferences, AbstractEntryList customLayout, Object sessionCommands, PlayerCommands availableCommands, Bundle sessionExtras) {
        // Any call throws here, so code that reaches this method fails instead of getting a
        // resolved value.
        throw new UnsupportedOperationException("Media3's MediaControllerImplBase resolves button preferences");
    }

    public static Object resolveLayout(Object resolvedPreferences, AbstractEntryList customLayout, Bundle sessionExtras, Object sessionCommands, PlayerCommands availableCommands, int interfaceVersion) {
        // Any call throws here as well.
        throw new UnsupportedOperationException("Media3's MediaControllerImplBase resolves the layout");
    }
}
