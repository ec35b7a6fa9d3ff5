// Stand-in for the hashCode steps that Kotlin data classes inline, under a minified name.
package unnamed;

public final class rn2 {
    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
