// Stand-in for a minified holder class of a cached Material icon: m holds the built vector.
package unnamed;

public final class tq4 {
    public static fg1 m;
}
