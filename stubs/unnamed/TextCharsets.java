// Stand-in for Kotlin's Charsets under a readable name: DEFAULT is UTF-8.
package unnamed;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
