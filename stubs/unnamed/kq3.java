// Stand-in for Compose ui-graphics' Shape under its minified name.
package unnamed;

public interface kq3 {
}
