// Stand-in for Compose foundation's ScrollState copy: value, max value and the sub-pixel remainder.
package unnamed;

public class ScrollValueState {
    public FloatState value;
    public FloatState maxValue;
    public float remainder;
}
