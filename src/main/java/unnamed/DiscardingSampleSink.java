/*
 * A sample sink that drops everything it receives. Metadata and format calls do nothing, buffered
 * data is skipped, and stream data is read into one reused 4096-byte scratch buffer and discarded.
 */
package unnamed;

import java.io.EOFException;

public final class DiscardingSampleSink implements SampleSink {

    public final byte[] scratchBuffer = new byte[4096];

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
    }

    @Override
    public final void sampleData(ByteBuffer2 data, int size, int offset) {
        data.skipBytes(size);
    }

    @Override
    public final int sampleData(ChunkReader input, int length, boolean allowEndOfInput) {
        try {
            int bufferSize = this.scratchBuffer.length;
            // Each call reads at most 4096 bytes. A caller asking for 10000 bytes gets at most
            // 4096 back and must call again for the rest.
            int limit = Math.min(bufferSize, length);
            byte[] buffer = this.scratchBuffer;
            int bytesRead = input.read(buffer, 0, limit);
            // At end of input, the method returns -1 only when allowEndOfInput is true. Otherwise
            // it throws EOFException.
            if (bytesRead == -1) {
                if (!allowEndOfInput) {
                    throw new EOFException();
                }
                bytesRead = -1;
            }
            return bytesRead;
        } catch (Throwable e) {
            // A checked exception from read passes through unwrapped, even though the method does
            // not declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void format(EncryptionInfo format) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
