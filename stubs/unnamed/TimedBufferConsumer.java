// Stand-in for Media3's ReorderingSeiMessageQueue.SeiConsumer under a readable name.
package unnamed;

public interface TimedBufferConsumer {
    void updateOffset(long presentationTimeUs, ByteBuffer2 seiBuffer);
}
