// Stand-in for Compose UI's TouchBoundsExpansion constructor under a minified name: i packs start, top,
// end and bottom (pixels, 16 bits each) into one long.
package unnamed;

public final class w53 {
    public static long i(int start, int top, int end, int bottom) {
        return (start & 0xFFFFL) | ((top & 0xFFFFL) << 16) | ((end & 0xFFFFL) << 32) | ((bottom & 0xFFFFL) << 48);
    }
}
