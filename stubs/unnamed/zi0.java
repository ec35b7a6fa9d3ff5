// Stand-in for Media3's DefaultTrackSelector.TextTrackInfo under its minified name: c is compareTo.
package unnamed;

public abstract class zi0 {
    public abstract int c(zi0 other);
}
