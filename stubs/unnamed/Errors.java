// Stand-in for Kotlin's exhaustive-when failure under a readable name: noMatchingBranch throws
// NoWhenBranchMatchedException.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
