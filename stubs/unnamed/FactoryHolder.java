// Stand-in for a library copy's holder of a value (TypedFunction kind 21).
package unnamed;

public class FactoryHolder {
    public Object value;
}
