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
}
