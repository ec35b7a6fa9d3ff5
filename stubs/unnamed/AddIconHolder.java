// Stand-in for Kotlin's compareValues (null-first comparison of two Comparables) under a minified holder's name.
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;

public final class AddIconHolder {
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static EffectSpec resolveEffects(EffectsPreset preset, Composer composer) {
        return new EffectSpec(AnimationSpecKt.spring(1f, preset.stiffness, null));
    }
}
