// Stand-in for Okio's ZipFileSystem under a readable name: the zip's path, its file system and the
// path-to-entry index.
package unnamed;

import java.util.Map;

public final class ZipFileHolder {
    public final ZipEntryName zipPath;
    public final FileStore fileSystem;
    public final Map entries;

    public ZipFileHolder(ZipEntryName zipPath, FileStore fileSystem, Map entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
