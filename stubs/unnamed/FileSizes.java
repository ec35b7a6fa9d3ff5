// Stand-in for a file's size on disk (File.length()).
package unnamed;

import java.io.File;

public final class FileSizes {
    public static long sizeOf(File file) {
        return file.length();
    }
}
