// Stand-in for Kotlin's listOf(vararg) under another name.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ApStringUtil {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
