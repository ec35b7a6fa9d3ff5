// Stand-in for AndroidSVG's Length (a value and its unit) as the library copy StyleSpec creates it.
package unnamed;

public final class LengthValue {
    public final float value;
    public final int unit;

    public LengthValue(float value) {
        this(value, 0);
    }

    public LengthValue(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
