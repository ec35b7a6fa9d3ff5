// Stand-in for the failure a library copy raises on a branch that cannot be reached.
package unnamed;

public final class UnreachableUtil {
    public static void fail() {
        throw new IllegalStateException();
    }
}
