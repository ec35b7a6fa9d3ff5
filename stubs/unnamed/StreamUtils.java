// Stand-in for Kotlin's UTF-8 encoding size of a saved article's offline content.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class StreamUtils {
    public static long sizeOf(OfflineContent content) {
        long size = content.title.getBytes(StandardCharsets.UTF_8).length + content.text.getBytes(StandardCharsets.UTF_8).length;
        if (content.byline != null) size += content.byline.getBytes(StandardCharsets.UTF_8).length;
        if (content.imageUrl != null) size += content.imageUrl.getBytes(StandardCharsets.UTF_8).length;
        return size;
    }
}
