// Stand-in for a library copy's int value (Media3's SessionResult code in TaskAdapter) and for Kotlin's
// Ref.IntRef as the reader's request-id reference (getIntValue/setIntValue).
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
