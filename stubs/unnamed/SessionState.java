// Stand-in for Media3's session token data (SessionTokenImplBase) under another name: its values and bundle keys.
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Holds the values and base-36 keys only; nothing here writes them into or reads them back from a
 * Bundle, as Media3's token data does with toBundle.
 */
public final class SessionState {
    public static final String KEY_PLAYER_STATE = Integer.toString(0, 36);
    public static final String KEY_FLAGS = Integer.toString(1, 36);
    public static final String KEY_INDEX = Integer.toString(2, 36);
    public static final String KEY_TITLE = Integer.toString(3, 36);
    public static final String KEY_EMPTY = Integer.toString(4, 36);
    public static final String KEY_BINDER = Integer.toString(5, 36);
    public static final String KEY_EXTRA = Integer.toString(6, 36);
    public static final String KEY_BUNDLE = Integer.toString(7, 36);
    public static final String KEY_FLAG = Integer.toString(8, 36);
    public static final String KEY_TOKEN = Integer.toString(9, 36);
    public static final String KEY_SESSION_ID = Integer.toString(10, 36);

    public final int playerState;
    public final int flag;
    public final int index;
    public final String title;
    public final IBinder binder;
    public final Bundle bundle;
    public final MediaSession.Token token;
    public final String sessionId;

    public SessionState(int playerState, int flags, int index, String title, SessionMetadata metadata, Bundle bundle, MediaSession.Token token, String sessionId) {
        this.playerState = playerState;
        this.flag = flags;
        this.index = index;
        this.title = title;
        this.binder = metadata != null ? metadata.asBinder() : null;
        this.bundle = bundle;
        this.token = token;
        this.sessionId = sessionId;
    }
}
