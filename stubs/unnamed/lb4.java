// Stand-in for Media3's TrackGroup under its minified name.
package unnamed;

public final class lb4 {
}
