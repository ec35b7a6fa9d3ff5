// Stand-in for Media3's ElementaryStreamReader under another name.
package unnamed;

public interface StreamPayloadReader {
    void consume(ByteBuffer2 data);

    void reset();

    void onPacketStart(int flags, long timeUs);

    void initTracks(TrackProvider provider, TrackIdSource idSource);
}
