// Stand-in for Compose animation's CubicBezierEasing under its minified name; it hands on to the real one.
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class gb0 implements Easing {
    public final CubicBezierEasing easing;

    public gb0(float a, float b, float c, float d) {
        this.easing = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return easing.transform(fraction);
    }
}
