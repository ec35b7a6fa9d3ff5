// Stand-in under a minified name: C is the Menu icon; w and t start and hand on a list builder (mu1);
// c is Compose UI's AndroidView(factory, modifier, update).
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

public final class kl1 {
    public static fg1 C() {
        return new fg1(MenuKt.getMenu(Icons.Filled.INSTANCE));
    }

    public static mu1 w() {
        return new mu1();
    }

    public static h1 t(mu1 builder) {
        return builder;
    }

    public static void c(Function1 factory, Modifier modifier, Function1 update, Object unused, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, 0, 0);
    }
}
