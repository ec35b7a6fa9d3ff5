// Stand-in for Media3's DecoderInputBuffer under another name: flags, crypto info, data and supplemental data.
package unnamed;

import java.nio.ByteBuffer;

public class SampleBuffer {
    public int flags;
    public final CryptoParams cryptoParams = new CryptoParams();
    public ByteBuffer data;
    public ByteBuffer supplementalData;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Always grows into a heap buffer; Media3 throws when buffer replacement is disabled.
     */
    public void ensureCapacity(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
            return;
        }
        int required = data.position() + length;
        if (data.capacity() >= required) {
            return;
        }
        ByteBuffer grown = ByteBuffer.allocate(required);
        data.flip();
        grown.put(data);
        data = grown;
    }
}
