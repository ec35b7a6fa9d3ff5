// Stand-in for a minified holder class of a cached Material icon: N holds the built vector.
package unnamed;

public final class cr {
    public static fg1 N;
}
