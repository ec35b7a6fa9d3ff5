package unnamed;

/** Backend base URLs as the settings hold them. */
public final class UrlUtils {
    /** The URL trimmed and without trailing slashes; null when that leaves nothing. */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = kotlin.text.StringsKt.trimEnd(url.trim(), new char[]{'/'});
        return trimmed.isEmpty() ? null : trimmed;
    }
}
