// Stand-in for Compose material3's private Surface helpers under a readable name: surfaceColor is the
// tonal surface colour for the current colour scheme, surface the surface modifier. The border comes as
// the Alignment stand-in, which carries no stroke, so no border is drawn.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class Surfaces {
    public static long surfaceColor(long color, float elevation, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        return SurfaceModifiers.colorAtElevation(scheme, color, elevation);
    }

    public static RememberedValue surface(RememberedValue modifier, Shape shape, long color, Alignment border, float shadowElevation) {
        return RememberedValue.of(SurfaceModifiers.surface(modifier, shape, color, shadowElevation));
    }
}
