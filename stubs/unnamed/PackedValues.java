// Stand-in for the Compose helper that packs four 16-bit components into one long.
package unnamed;

public final class PackedValues {
    public static long pack(int a, int b, int c, int d) {
        return ((long) (a & 0xFFFF) << 48) | ((long) (b & 0xFFFF) << 32) | ((long) (c & 0xFFFF) << 16) | (d & 0xFFFF);
    }
}
