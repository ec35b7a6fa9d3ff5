// Stand-in for Media3's TrackOutput under another name: format, sample data and sample metadata. The
// default methods are the same calls under the other names that library copies use.
package unnamed;

public interface SampleSink {
    void format(EncryptionInfo format);

    int sampleData(ChunkReader input, int length, boolean allowEndOfInput);

    void sampleData(ByteBuffer2 data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);

    default void setFormat(TrackFormat format) {
        format(format);
    }

    default void writeData(int length, ByteBuffer2 data) {
        sampleData(data, length, 0);
    }

    default void writeMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
