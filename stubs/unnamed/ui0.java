// Stand-in for Media3's DefaultTrackSelector.AudioTrackInfo under its minified name: comparable
// track infos, c is compareTo.
package unnamed;

public abstract class ui0 implements Comparable {
    public abstract int c(ui0 other);

    @Override
    public int compareTo(Object other) {
        return c((ui0) other);
    }
}
