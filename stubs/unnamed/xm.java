// Stand-in for a minified holder class of a cached Material icon: F holds the built vector.
package unnamed;

public final class xm {
    public static fg1 F;
}
