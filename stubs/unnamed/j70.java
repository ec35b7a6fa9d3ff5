// Stand-in for a minified holder of Compose UI companions: i is TouchBoundsExpansion's companion.
package unnamed;

public final class j70 {
    public static final mn0 i = new mn0();
}
