// Stand-in for Media3's DataSourceUtil.closeQuietly under another name.
package unnamed;

import java.io.IOException;

public final class IoUtil {
    public static void closeQuietly(DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException e) {
            // Ignored, as the name says.
        }
    }

    // Rethrows a checked exception without declaring it (as Kotlin callers of Okio see it).
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
