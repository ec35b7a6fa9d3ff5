// Stand-in for Kotlin's collection helpers under a minified name: G is listOf(element), w is buildList's
// builder and t its build.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class kl1 {
    public static List G(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static mu1 w() {
        return new mu1();
    }

    public static h1 t(mu1 builder) {
        return builder;
    }
}
