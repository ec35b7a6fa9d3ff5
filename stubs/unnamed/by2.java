// Stand-in for Compose UI's PointerEvent under its minified name.
package unnamed;

public class by2 {
}
