// Stand-in for Material 3's motion scheme tokens (fast and default effects springs, damping 1) under a
// readable name; material3 1.3 has no MotionScheme.
package unnamed;

public enum EffectsPreset {
    FastEffects(3800f), DefaultEffects(1600f);

    public final float stiffness;

    EffectsPreset(float stiffness) {
        this.stiffness = stiffness;
    }
}
