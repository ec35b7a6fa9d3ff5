// Stand-in for Media3's Timeline.Window under its minified name.
package unnamed;

public final class j94 {
}
