// Stand-in for the small value type that the library copy Defaults holds (origin unclear).
package unnamed;

public final class SharedValue {
    public final byte value;

    public SharedValue(byte value) {
        this.value = value;
    }
}
