// Stand-in for Okio's RealBufferedSource as the library copies InflaterSource and QrContentUtils (zip
// reading) use it. Built on a HandleSource it reads through a real okio.BufferedSource, and buffer
// mirrors the size of that source's buffer.
package unnamed;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

/**
 * Built on a Source, it makes no reader, so its methods cannot read, unlike Okio's class; built on
 * a HandleSource, each read and skip sets buffer.size from the wrapped reader's buffer, even when
 * it fails.
 */
public class LittleEndianSource {
    public final Source source;
    public ByteStore buffer;
    private final BufferedSource real;

    public LittleEndianSource(Source source) {
        this.source = source;
        this.real = null;
    }

    public LittleEndianSource(HandleSource source) {
        this.source = null;
        this.real = Okio.buffer(source.source);
        this.buffer = new ByteStore(this);
    }

    public boolean exhausted() {
        try {
            return real.exhausted();
        } catch (IOException e) {
            throw IoUtil.<RuntimeException>sneaky(e);
        }
    }

    public void skip(long byteCount) {
        try {
            real.skip(byteCount);
        } catch (IOException e) {
            throw IoUtil.<RuntimeException>sneaky(e);
        } finally {
            buffer.size = real.getBuffer().size();
        }
    }

    public void close() {
        try {
            real.close();
        } catch (IOException e) {
            throw IoUtil.<RuntimeException>sneaky(e);
        }
    }

    public void require(long byteCount) {
        try {
            real.require(byteCount);
        } catch (IOException e) {
            throw IoUtil.<RuntimeException>sneaky(e);
        } finally {
            buffer.size = real.getBuffer().size();
        }
    }

    public int readIntLe() {
        try {
            return real.readIntLe();
        } catch (IOException e) {
            throw IoUtil.<RuntimeException>sneaky(e);
        } finally {
            buffer.size = real.getBuffer().size();
        }
    }

    public short readShortLe() {
        try {
            return real.readShortLe();
        } catch (IOException e) {
            throw IoUtil.<RuntimeException>sneaky(e);
        } finally {
            buffer.size = real.getBuffer().size();
        }
    }

    public long readLongLe() {
        try {
            return real.readLongLe();
        } catch (IOException e) {
            throw IoUtil.<RuntimeException>sneaky(e);
        } finally {
            buffer.size = real.getBuffer().size();
        }
    }

    public String readUtf8(long byteCount) {
        try {
            return real.readUtf8(byteCount);
        } catch (IOException e) {
            throw IoUtil.<RuntimeException>sneaky(e);
        } finally {
            buffer.size = real.getBuffer().size();
        }
    }
}
