// Stand-in for Compose's Path as an outline copy holds it.
package unnamed;

public class OutlinePath {
}
