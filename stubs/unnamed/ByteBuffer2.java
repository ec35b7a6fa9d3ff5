// Stand-in for Media3's ParsableByteArray under another name: a byte array with a read position and a limit.
package unnamed;

public final class ByteBuffer2 {
    public byte[] data;
    public int position;
    public int limit;

    public ByteBuffer2(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int bytes) {
        position += bytes;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public ByteBuffer2(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public long readLong() {
        long high = readInt() & 0xFFFFFFFFL;
        return high << 32 | (readInt() & 0xFFFFFFFFL);
    }

    public int readUnsignedInt() {
        // Gives an int, where Media3's readUnsignedInt gives a long, so a value of 2^31 or more
        // comes back negative.
        return readInt();
    }
}
