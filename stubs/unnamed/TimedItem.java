// Stand-in for a library copy's timed item (ComparatorByKind's default kind).
package unnamed;

public class TimedItem {
    public long time;
}
