// Stand-in for a library copy's int value (Media3's SessionResult code in TaskAdapter).
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
