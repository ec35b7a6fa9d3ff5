// Stand-in for Compose's boxed TransformOrigin under a readable name: value is the packed origin and
// DEFAULT is TransformOrigin.Center (pivot fractions 0.5 and 0.5, packed as Compose packs two floats;
// Java cannot call the real class's mangled getter). equal compares two packed values (Color.equals).
package unnamed;

public final class PackedLong {
    public static final long DEFAULT = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
