// Stand-in for a minified holder of Compose UI companions: i is TouchBoundsExpansion's companion.
// Also Compose runtime's effects: A is the composition's coroutine scope (rememberCoroutineScope), h, i
// and j are LaunchedEffect with two, three and many keys, c is DisposableEffect with two keys.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.Composer;

public final class j70 {
    public static final mn0 i = new mn0();
    public static CoroutineScope A(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void i(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void j(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void c(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
}
