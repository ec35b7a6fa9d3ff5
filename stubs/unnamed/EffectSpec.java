// Stand-in for Material 3's effects animation spec under a readable name: holds the real Compose spring.
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class EffectSpec {
    public final FiniteAnimationSpec<Float> spec;

    public EffectSpec(FiniteAnimationSpec<Float> spec) {
        this.spec = spec;
    }
}
