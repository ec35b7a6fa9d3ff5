// Stand-in for Okio's FileSystem under a readable name: it hands on to the real file system.
package unnamed;

import java.io.IOException;

import okio.FileSystem;

public final class FileStore {
    public final FileSystem fileSystem;

    public FileStore(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public ReadHandle openReadOnly(ZipEntryName path) throws IOException {
        return new ReadHandle(fileSystem.openReadOnly(path.path));
    }
}
