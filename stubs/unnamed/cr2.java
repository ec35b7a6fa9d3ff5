// Stand-in for a minified holder class of a cached Material icon: w holds the built vector.
package unnamed;

public final class cr2 {
    public static fg1 w;
}
