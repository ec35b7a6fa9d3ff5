// Stand-in for Material 3's motion scheme token lookup under a minified holder's name: resolveEffects reads
// the theme's MotionScheme.
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.Composer;

public final class AddIconHolder {
    public static EffectSpec resolveEffects(EffectsPreset preset, Composer composer) {
        MotionScheme scheme = MaterialTheme.INSTANCE.getMotionScheme(composer, 6);
        return new EffectSpec(preset == EffectsPreset.FastEffects ? scheme.fastEffectsSpec() : scheme.defaultEffectsSpec());
    }
}
