// Stand-in for a library copy's item with an int weight (ComparatorByKind kind 13).
package unnamed;

public class WeightedItem {
    public int weight;
}
