// Stand-in for the Compose semantics value TypedFunction kind 18 sets, and its shared instance.
package unnamed;

public class PropertyValue {
    public static final PropertyValue DEFAULT = new PropertyValue();
}
