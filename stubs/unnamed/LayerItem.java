// Stand-in for a library copy's ordered item with a scored tag (ConfigurableComparator kind 5 and default).
package unnamed;

public class LayerItem {
    public final Tag tag;
    public final int order;

    public LayerItem(Tag tag, int order) {
        this.tag = tag;
        this.order = order;
    }
}
