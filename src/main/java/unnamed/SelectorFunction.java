package unnamed;

/** The app's merged comparator lambdas; kind 7 puts newer stamped values first (StringSetCodec). */
public final class SelectorFunction implements KeyComparator {
    public final byte kind;

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((StampedValue) second).timestamp, ((StampedValue) first).timestamp);
    }
}
