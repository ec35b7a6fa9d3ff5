// Stand-in for Compose runtime's MutableVector list view.
package unnamed;

public class NodeListView {
    public Object vector;

    public Object get(int index) {
        return ((NodeVector) vector).content[index];
    }
}
