// Stand-in for Kotlin's collection helpers under a minified name: n0 is joinToString with its $default mask
// (1 separator, 2 prefix, 4 postfix, 32 transform).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class d10 {
    public static String n0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    // e0: contains.
    public static boolean e0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }
}
