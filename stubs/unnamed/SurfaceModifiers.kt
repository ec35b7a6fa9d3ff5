// Hand-ons for the pieces of Compose material3's Surface that are private there, written with the
// real public modifiers and colour helpers: the tonal surface colour and the surface modifier.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

object SurfaceModifiers {
    // The surface colour is raised by the tonal elevation; any other colour stays as given.
    @JvmStatic
    fun colorAtElevation(scheme: ColorScheme, color: Long, elevation: Float): Long =
        if (Color(color.toULong()) == scheme.surface) scheme.surfaceColorAtElevation(elevation.dp).value.toLong() else color

    // Shadow (in pixels), background in the shape, then clip to the shape.
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, color: Long, shadowElevation: Float): Modifier =
        modifier
            .then(if (shadowElevation > 0f) Modifier.graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false) else Modifier)
            .background(color = Color(color.toULong()), shape = shape)
            .clip(shape)
}
