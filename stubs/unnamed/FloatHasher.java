// Stand-in for the hash fold step on a float: (hash + the float's hash) times the multiplier.
package unnamed;

public final class FloatHasher {
    public static int add(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
