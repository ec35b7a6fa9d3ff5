package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The marker for a lazy value that is not computed yet, and the issuer of the tokens that the app's
 * own intents carry (scan results, player actions). A token is a random nonce signed with a key made
 * once per process, so only intents built by this process pass isValidToken.
 */
public final class UninitializedMarker {

    public static final UninitializedMarker UNINITIALIZED = new UninitializedMarker();

    public static final UninitializedMarker INSTANCE = UNINITIALIZED;

    private final SecureRandom random = new SecureRandom();

    private final byte[] key = new byte[32];

    private UninitializedMarker() {
        random.nextBytes(key);
    }

    public final String createToken(Context context) {
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        String encodedNonce = Base64.getUrlEncoder().withoutPadding().encodeToString(nonce);
        return encodedNonce + "." + sign(encodedNonce);
    }

    /** A null, malformed or foreign token is invalid. */
    public final boolean isValidToken(String token) {
        if (token == null) {
            return false;
        }
        int dot = token.indexOf('.');
        if (dot <= 0) {
            return false;
        }
        return java.security.MessageDigest.isEqual(
                sign(token.substring(0, dot)).getBytes(StandardCharsets.US_ASCII),
                token.substring(dot + 1).getBytes(StandardCharsets.US_ASCII));
    }

    private String sign(String nonce) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(nonce.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The composable body that DrawLambda, a library copy's restart lambda, calls again on
     * recomposition; the marker itself has nothing to draw.
     */
    public final void render(RememberedValue modifier, float padding, long density, Composer composer, int changed) {
    }
}
