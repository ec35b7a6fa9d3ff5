// Stand-in for the shared empty array constant.
package unnamed;

public final class EmptyArrays {
    public static final Object[] OBJECTS = new Object[0];
}
