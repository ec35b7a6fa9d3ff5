// Stand-in for Material 3's internal motion scheme key tokens under a readable name.
package unnamed;

public enum EffectsPreset {
    FastEffects, DefaultEffects
}
