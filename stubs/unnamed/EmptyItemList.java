// Stand-in for Guava's empty ImmutableList under another name.
package unnamed;

public final class EmptyItemList extends ItemList {
    public static final EmptyItemList INSTANCE = new EmptyItemList();
}
