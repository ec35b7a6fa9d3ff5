// Stand-in for the hashCode steps that Kotlin data classes inline for Int and Long fields, under a readable name.
package unnamed;

public final class NumericHashes {
    public static int addInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int addLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
