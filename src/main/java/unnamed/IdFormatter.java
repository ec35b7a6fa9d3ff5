/*
 * Used as a joinToString transform. Each chunk is a list of station id strings and comes back as
 * one string of URL-encoded ids joined by commas, with no prefix, postfix or limit.
 */
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** joinToString transforms; mode 14 writes a chunk of station ids as URL-encoded, comma-separated ids. */
public final class IdFormatter implements Function1<Object, CharSequence> {
    public final byte mode;

    public IdFormatter(byte mode) {
        this.mode = mode;
    }

    @Override
    public CharSequence invoke(Object chunk) {
        return CollectionsKt.joinToString((List<?>) chunk, ",", "", "", -1, "...", id -> encode((String) id));
    }

    private static String encode(String id) {
        try {
            // URLEncoder form-encodes, so a space becomes + and a comma inside an id becomes %2C.
            // This keeps the separator commas unambiguous.
            return URLEncoder.encode(id, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
