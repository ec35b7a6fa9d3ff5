// Stand-in for Material 3's motion scheme lookup under a minified holder's name: resolveEffects gives the
// preset's spring.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;

public final class AddIconHolder {
    public static EffectSpec resolveEffects(EffectsPreset preset, Composer composer) {
        return new EffectSpec(AnimationSpecKt.spring(1f, preset.stiffness, null));
    }
}
