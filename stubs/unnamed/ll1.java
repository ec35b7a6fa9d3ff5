// Stand-in for Kotlin's Intrinsics under a minified name: g is areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ll1 {
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
