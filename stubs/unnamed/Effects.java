// Stand-in for Compose runtime's effects: DisposableEffect, SideEffect and LaunchedEffect; alignIn is BoxScope.align.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    // BoxScope.align for ScreenContent's layout scope; no job shows ScreenContent.
    public static Modifier alignIn(Alignment alignment, LayoutScope scope) {
        throw new UnsupportedOperationException("Compose foundation's BoxScope.align aligns");
    }
}
