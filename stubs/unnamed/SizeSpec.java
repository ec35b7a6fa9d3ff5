// Stand-in for AndroidSVG's SVG.Length under a readable name: a value and its unit.
package unnamed;

public class SizeSpec {
    public float value;
    public int unit;

    public boolean isZero() {
        return value == 0f;
    }

    public float floatValue() {
        return value;
    }
}
