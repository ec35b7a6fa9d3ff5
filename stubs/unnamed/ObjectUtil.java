// Stand-in for Kotlin's Intrinsics helpers under another name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtil {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
