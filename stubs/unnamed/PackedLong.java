// Stand-in for Compose's packed value classes (Color and the like) under a readable name: equal is their
// equals-impl0, the comparison of the packed longs.
package unnamed;

public final class PackedLong {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
