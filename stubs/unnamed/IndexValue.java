// Stand-in for a library copy's int value (TypedFunction's default kind).
package unnamed;

public final class IndexValue {
    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }
}
