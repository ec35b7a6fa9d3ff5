// Stand-in for Kotlin's UTF-8 encoding size of a saved article's offline content, and for reading a stream whole up to a size limit
// (readLimited, readBytes, readString hand on to MediaUtil's limited read).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static long sizeOf(OfflineContent content) {
        long size = content.title.getBytes(StandardCharsets.UTF_8).length + content.text.getBytes(StandardCharsets.UTF_8).length;
        if (content.byline != null) size += content.byline.getBytes(StandardCharsets.UTF_8).length;
        if (content.imageUrl != null) size += content.imageUrl.getBytes(StandardCharsets.UTF_8).length;
        return size;
    }

    public static String readLimited(InputStream input, int max) throws IOException {
        return MediaUtil.readLimitedText(input, max);
    }

    public static byte[] readBytes(InputStream input, int max) throws IOException {
        return MediaUtil.readLimited(input, max);
    }

    public static String readString(InputStream input, int max) throws IOException {
        return readLimited(input, max);
    }
}
