// Stand-in for a library copy's item with a position (ComparatorByKind kind 17).
package unnamed;

public class OrderedItem {
    public int position;
}
