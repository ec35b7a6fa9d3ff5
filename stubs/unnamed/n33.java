// Stand-in for a minified holder class of a cached Material icon: B holds the built vector.
package unnamed;

public final class n33 {
    public static fg1 B;
}
