// Stand-in for Media3's Allocation under its own name: a byte array and the offset of the usable part.
package unnamed;

public final class Allocation {
    public final byte[] data;
    public final int offset;

    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
