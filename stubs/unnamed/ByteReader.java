// Stand-in for Media3's ParsableByteArray under another name: a byte array read from a position.
package unnamed;

public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        // There is no range check here, while Media3's ParsableByteArray rejects a position below
        // zero or past the limit.
        this.position = position;
    }

    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
