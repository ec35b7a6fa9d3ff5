// Stand-in for a minified holder of Compose UI flags: b is read into a local that the copy never uses.
package unnamed;

public final class eb4 {
    public static int b;
}
