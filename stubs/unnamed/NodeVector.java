// Stand-in for Compose runtime's MutableVector: content holds size items.
package unnamed;

public class NodeVector {
    public Object[] content;
    public int size;
}
