// Stand-in for Compose ui-graphics' DefaultDensity (density 1, font scale 1).
package unnamed;

public final class FullscreenIconHolder {
    public static final AbstractAppendable DEFAULT_DENSITY = new AbstractAppendable(1f, 1f);
}
