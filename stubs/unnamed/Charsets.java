// Stand-in for Kotlin's kotlin.text.Charsets under the copy's name; DEFAULT is the UTF-8 default of Kotlin's text I/O.
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
