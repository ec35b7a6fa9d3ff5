// Stand-in for Compose ui's Density as the CanvasDrawScope copy reads it.
package unnamed;

public class AbstractAppendable {
    public final float density;
    public final float fontScale;

    public AbstractAppendable(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
