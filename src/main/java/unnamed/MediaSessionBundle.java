/*
 * Wraps a SessionState and turns it into a Bundle. The root bundle holds a version int under key
 * "0" and a nested bundle of state fields under key "1". Equality, hash and string form all
 * delegate to the wrapped state. The static block loads the media3.session library entry before
 * the keys are built.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;

public final class MediaSessionBundle {

    public static final String FIELD_VERSION;
    public static final String FIELD_BUNDLE;
    public final SessionState state;

    static {
        LibraryLoader.load("media3.session");
        String platformInfo = PlatformInfo.DEVICE_INFO;
        int format = 0;
        // The base-36 text of 0 and 1 gives the keys "0" and "1".
        FIELD_VERSION = Integer.toString(format, 36);
        format = 1;
        FIELD_BUNDLE = Integer.toString(format, 36);
    }

    /**
     * All arguments go unchanged into a single SessionState.
     */
    public MediaSessionBundle(int playerState, int flags, int index, String title, SessionMetadata metadata, Bundle bundle, MediaSession.Token token, String id) {
        this.state = new SessionState(playerState, flags, index, title, metadata, bundle, token, id);
    }

    public final Bundle toBundle() {
        Bundle root = new Bundle();
        int version = 0;
        // The version is written as the constant 0.
        root.putInt(FIELD_VERSION, version);

        Bundle inner = new Bundle();
        SessionState state = this.state;
        String stateKey = SessionState.KEY_PLAYER_STATE;
        int stateValue = state.playerState;
        inner.putInt(stateKey, stateValue);

        String flagsKey = SessionState.KEY_FLAGS;
        // The flags entry is written as the constant 0, not read from the state.
        int flagsValue = 0;
        inner.putInt(flagsKey, flagsValue);

        String indexKey = SessionState.KEY_INDEX;
        int indexValue = state.index;
        inner.putInt(indexKey, indexValue);

        String titleKey = SessionState.KEY_TITLE;
        String titleValue = state.title;
        inner.putString(titleKey, titleValue);

        String emptyKey = SessionState.KEY_EMPTY;
        String emptyValue = "";
        // KEY_EMPTY always receives the empty string and KEY_EXTRA a null parcelable, so both keys
        // appear in every inner bundle.
        inner.putString(emptyKey, emptyValue);

        String binderKey = SessionState.KEY_BINDER;
        IBinder binderValue = state.binder;
        inner.putBinder(binderKey, binderValue);

        String extraKey = SessionState.KEY_EXTRA;
        inner.putParcelable(extraKey, null);

        String bundleKey = SessionState.KEY_BUNDLE;
        Bundle bundleValue = state.bundle;
        inner.putBundle(bundleKey, bundleValue);

        String flagKey = SessionState.KEY_FLAG;
        int flagValue = state.flag;
        inner.putInt(flagKey, flagValue);

        MediaSession.Token token = state.token;
        // The token and the session id are written only when they are non-null, so a reader must
        // allow them to be absent. The other state fields are written even when they are null.
        if (token != null) {
            String tokenKey = SessionState.KEY_TOKEN;
            inner.putParcelable(tokenKey, token);
        }

        String sessionId = state.sessionId;
        if (sessionId != null) {
            String sessionKey = SessionState.KEY_SESSION_ID;
            inner.putString(sessionKey, sessionId);
        }

        root.putBundle(FIELD_BUNDLE, inner);
        return root;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof MediaSessionBundle)) {
            return false;
        } else {
            MediaSessionBundle typedOther = (MediaSessionBundle) other;
            return this.state.equals(typedOther.state);
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return this.state.toString();
    }

}
