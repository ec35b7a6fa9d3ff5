// Stand-in for Compose's PathFillType under a minified name: a is NonZero.
package unnamed;

public final class gh4 {
    public static final int a = 0;
}
