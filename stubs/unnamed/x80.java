// Stand-in for Compose ui's ContentScale under its minified name; b is the scale PainterElement fixes.
package unnamed;

public class x80 {
    public static final x80 b = new x80();
}
