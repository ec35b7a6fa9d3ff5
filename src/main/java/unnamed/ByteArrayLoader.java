/*
 * Reads the whole response for one request into a growable byte array. load() resets the counting
 * source's byte count and opens it. It then reads until the source returns -1, using bytesRead as
 * the write offset, and closes the source whether reading succeeds or throws.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayLoader implements LoadableTask {
    public final long loadTaskId;
    public final DataRequest dataSpec;
    public final ByteCountingDataSource dataSource;
    public byte[] data;

    public ByteArrayLoader(UpstreamSource upstream, DataRequest dataSpec) {
        // Each loader takes a fresh id from a shared counter.
        this.loadTaskId = LoadIds.nextId.getAndIncrement();
        this.dataSpec = dataSpec;
        this.dataSource = new ByteCountingDataSource(upstream);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        ByteCountingDataSource source = this.dataSource;
        source.bytesRead = 0L;
        try {
            source.open(this.dataSpec);
            int i = 0;
            int readCount = 0;
            while (readCount != -1) {
                i = (int) this.dataSource.bytesRead;
                byte[] buffer = this.data;
                if (buffer == null) {
                    this.data = new byte[1024];
                } else if (i == buffer.length) {
                    this.data = Arrays.copyOf(buffer, buffer.length * 2);
                }
                byte[] current = this.data;
                readCount = this.dataSource.read(current, i, current.length - i);
            }
        } finally {
            IoUtil.closeQuietly(this.dataSource);
        }
    }
}
