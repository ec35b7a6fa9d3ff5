// Stand-in for a function of two values under a readable name (ValueHolder's list mapping).
package unnamed;

public interface ListMapper {
    Object mapList(Object value, Object mapValue);
}
