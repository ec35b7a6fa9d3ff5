// Stand-in for the failure a library copy raises on a branch that cannot be reached, under its minified name.
package unnamed;

public final class c72 {
    public static void n() {
        throw new IllegalStateException();
    }
}
