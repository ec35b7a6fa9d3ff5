// Stand-in for Material3's MotionSchemeKeyTokens: the motion scheme entry MotionTokens.resolve looks up.
package unnamed;

public enum MotionSchemeKey {
    DefaultEffects
}
