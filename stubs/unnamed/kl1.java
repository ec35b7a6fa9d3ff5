// Stand-in for Kotlin's collection helpers under a minified name: G is listOf(element); C is the Menu icon;
// H is listOf(vararg); c is Compose UI's AndroidView(factory, modifier, update).
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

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
    public static List H(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void c(Function1 factory, Modifier modifier, Function1 update, Object unused, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, 0, 0);
    }
}
