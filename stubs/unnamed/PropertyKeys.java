// Stand-in for the Compose semantics property TypedFunction kind 18 sets.
package unnamed;

public final class PropertyKeys {
    public static final PropertyKey PRIMARY = new PropertyKey();
}
