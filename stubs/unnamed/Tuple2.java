// Stand-in for kotlin.Pair (first, second) under another name.
package unnamed;

public final class Tuple2 {
    public final Object first;
    public final Object second;

    public Tuple2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
