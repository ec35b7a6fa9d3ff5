// Stand-in for Kotlin's UTF-8 encoding size of a saved article's offline content, and for reading a stream whole up to a size limit (readLimited, readBytes, readString).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;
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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) != -1; ) {
            if (out.size() + n > max) {
                throw new IOException("Response larger than " + max + " bytes");
            }
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static byte[] readBytes(InputStream input, int max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) != -1; ) {
            if (out.size() + n > max) {
                throw new IOException("Response larger than " + max + " bytes");
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static String readString(InputStream input, int max) throws IOException {
        return readLimited(input, max);
    }
}
