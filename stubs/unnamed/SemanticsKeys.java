// Stand-in for the property references of a semantics copy's delegated properties.
package unnamed;

public final class SemanticsKeys {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[0];
}
