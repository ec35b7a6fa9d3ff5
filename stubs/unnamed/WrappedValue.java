// Stand-in for a library copy's entry with a value (TypedFunction kind 22).
package unnamed;

public class WrappedValue {
    public Object value;
}
