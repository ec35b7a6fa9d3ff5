// Stand-in for Compose's Color class under a readable name: DEFAULT is its stability marker.
package unnamed;

public final class ColorValues {
    public static final int DEFAULT = 0;
}
