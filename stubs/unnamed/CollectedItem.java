// Stand-in for a Compose copy's collected item with its key.
package unnamed;

public final class CollectedItem {
    public final Object value;
    public final ItemKey key;

    public CollectedItem(Object value, ItemKey key) {
        this.value = value;
        this.key = key;
    }
}
