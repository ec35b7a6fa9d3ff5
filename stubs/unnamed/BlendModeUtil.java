// Stand-in for Kotlin's kotlin.io text writing under the copy's name: writeText writes a string in a charset.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class BlendModeUtil {
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
