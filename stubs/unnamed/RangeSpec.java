// Stand-in for the type of an unused constant of the ToggleSwitch copy.
package unnamed;

public final class RangeSpec {
    public RangeSpec(int value) {
    }
}
