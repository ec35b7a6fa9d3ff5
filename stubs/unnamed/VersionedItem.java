// Stand-in for a library copy's list item with a nullable version (ConfigurableComparator kind 1).
package unnamed;

public class VersionedItem {
    public final Item item;

    public VersionedItem(Item item) {
        this.item = item;
    }

    public static class Item {
        public final Long version;

        public Item(Long version) {
            this.version = version;
        }
    }
}
