// Stand-in under a minified holder's name for Kotlin's compareValues (null-first comparison of two
// Comparables) and for Material 3's motion scheme token lookup: resolveEffects reads the theme's MotionScheme.
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.Composer;

import kotlin.comparisons.ComparisonsKt;

public final class AddIconHolder {
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static EffectSpec resolveEffects(EffectsPreset preset, Composer composer) {
        MotionScheme scheme = MaterialTheme.INSTANCE.getMotionScheme(composer, 6);
        return new EffectSpec(preset == EffectsPreset.FastEffects ? scheme.fastEffectsSpec() : scheme.defaultEffectsSpec());
    }
}
