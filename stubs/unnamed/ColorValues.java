// Stand-in for Compose's Color class under a readable name: DEFAULT and stable are its stability
// marker.
package unnamed;

public final class ColorValues {
    public static final int DEFAULT = 0;
    public static final int stable = 0;
}
