// Stand-in for the FiniteAnimationSpec that Material 3's motion scheme gives, under a readable name: holds it.
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class EffectSpec {
    public final FiniteAnimationSpec<Float> spec;

    public EffectSpec(FiniteAnimationSpec<Float> spec) {
        this.spec = spec;
    }
}
