// Stand-in for Kotlin's Intrinsics under a minified name: g is areEqual, m is compare.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ll1 {
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int m(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
