// Stand-in for Compose runtime's MutableFloatState as a copy reads it.
package unnamed;

public class FloatState {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
