// Stand-in for the data-class hashCode step that Kotlin emits (add a field's hash, then multiply) under the copy's name.
package unnamed;

public final class ObjectHasher {
    public static int add(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
