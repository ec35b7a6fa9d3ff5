// Stand-in for Kotlin's check() failure under a minified name: l throws IllegalStateException;
// j is noWhenBranchMatched.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class gu0 {
    public static void l(String message) {
        throw new IllegalStateException(message);
    }
    public static void j() {
        throw new NoWhenBranchMatchedException();
    }
}
