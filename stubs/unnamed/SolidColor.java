// Stand-in for Compose's SolidColor under its own name (Java can't call the real value-class constructor):
// the same brush holder as dv3.
package unnamed;

public class SolidColor extends dv3 {
    public SolidColor(long color) {
        super(color);
    }
}
