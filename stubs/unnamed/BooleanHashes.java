// Stand-in for the hashCode step that Kotlin data classes inline for a Boolean field, under a readable name.
package unnamed;

public final class BooleanHashes {
    public static int add(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
