// Stand-in for Compose runtime's LaunchedEffect(key1, key2, block) under a readable name.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

public final class EffectLauncher {
    public static void launch(Object key1, Object key2, PairCallback block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
