// Stand-in for the library function TypedFunction kind 22 maps an entry's value with; the library
// that owns it does the mapping.
package unnamed;

public final class ValueMapper {
    public static Object map(Object value) {
        throw new UnsupportedOperationException("mapped by the library this copy comes from");
    }
}
