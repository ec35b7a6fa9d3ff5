// Stand-in for Media3's PlayerId under its minified name.
package unnamed;

public final class rw2 {
}
