// Stand-in for Guava's ImmutableList under another name, with the empty iterator its copies read.
package unnamed;

public class ItemList {
    public static final ItemIterator EMPTY_ITERATOR = new ItemIterator();
}
