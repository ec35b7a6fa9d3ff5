// Stand-in for Compose animation's TwoWayConverter under its minified name.
package unnamed;

public interface he4 {
}
