// Stand-in for Compose's IntOffset value class: x and y packed in one long.
package unnamed;

public final class PackedIntOffset {
    public final long packed;

    public PackedIntOffset(long packed) {
        this.packed = packed;
    }
}
