// Stand-in for Kotlin's mapCapacity (a HashMap capacity for an expected size) under a minified name: S.
package unnamed;

public final class fz1 {
    public static int S(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}
