// Stand-in for Okio's FileHandle under a readable name: it hands on to the real handle.
package unnamed;

import java.io.IOException;

import okio.FileHandle;

public final class ReadHandle {
    private final FileHandle handle;

    public ReadHandle(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    public HandleSource source(long offset) throws IOException {
        return new HandleSource(handle.source(offset));
    }

    public void close() throws IOException {
        handle.close();
    }
}
