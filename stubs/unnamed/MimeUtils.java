// Stand-in for Media3's MimeTypes.normalizeMimeType under another name.
package unnamed;

import androidx.media3.common.MimeTypes;

public final class MimeUtils {
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
