// Stand-in for Media3's TrackOutput under another name: format, sample data and sample metadata.
package unnamed;

public interface SampleSink {
    void format(EncryptionInfo format);

    int sampleData(ChunkReader input, int length, boolean allowEndOfInput);

    void sampleData(ByteBuffer2 data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);
}
