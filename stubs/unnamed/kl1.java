// Stand-in for Kotlin's collection helpers under a minified name: G is listOf(element); C is the Menu icon.
package unnamed;

import androidx.compose.material.icons.filled.MenuKt;

import androidx.compose.material.icons.Icons;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class kl1 {
    public static List G(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static fg1 C() {
        return new fg1(MenuKt.getMenu(Icons.Filled.INSTANCE));
    }

    public static int B(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static mu1 w() {
        return new mu1();
    }

    public static h1 t(mu1 builder) {
        return builder;
    }
}
