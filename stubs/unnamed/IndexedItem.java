// Stand-in for a library copy's item that holds an indexed entry (ComparatorByKind kind 21).
package unnamed;

public class IndexedItem {
    public Entry entry;

    public static class Entry {
        public int index;
    }
}
