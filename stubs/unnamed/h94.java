// Stand-in for Media3's Timeline.Period under its minified name.
package unnamed;

public final class h94 {
}
