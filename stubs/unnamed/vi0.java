// Stand-in for a Media3 DefaultTrackSelector track info under its minified name: p is its score.
package unnamed;

public class vi0 {
    public int p;
}
