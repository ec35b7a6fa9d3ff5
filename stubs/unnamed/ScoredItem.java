// Stand-in for a library copy's item with an index and a score (ComparatorByKind kinds 19, 20).
package unnamed;

public class ScoredItem {
    public int index;
    public float score;
}
