// Stand-in for a library copy's timed item (ComparatorByKind's default kind; StreamUrlResolver kind 1's result).
package unnamed;

public class TimedItem {
    public long time;
    public int hash;
    public int count;
    public Object value;

    public TimedItem() {
    }

    // StreamUrlResolver's fetched value with its hash and the failure count.
    public TimedItem(int hash, int count, Object value) {
        this.hash = hash;
        this.count = count;
        this.value = value;
    }
}
