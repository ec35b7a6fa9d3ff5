// Stand-in for Kotlin's Charsets under another name.
package unnamed;

import java.nio.charset.Charset;

public final class TextEncoding {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
