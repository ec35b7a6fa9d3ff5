// Stand-in for Media3's ColorInfo under another name.
package unnamed;

public final class ColorDetails {
}
