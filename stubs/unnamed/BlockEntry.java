// Stand-in for a library copy's keyed entry with a block count (ComparatorByKind kind 3).
package unnamed;

public class BlockEntry {
    public int blocks;
    public String key;
}
