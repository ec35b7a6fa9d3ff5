// Stand-in for Kotlin's Pair under a minified name.
package unnamed;

public final class kq2 {
    public final Object first;
    public final Object second;

    public kq2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
