// Stand-in for Compose's Offset value class: x and y packed as float bits in one long.
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
