// Stand-in for Compose UI's TouchBoundsExpansion companion under its minified name.
package unnamed;

public final class mn0 {
}
