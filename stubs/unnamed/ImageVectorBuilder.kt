// Stand-in for Compose's ImageVector.Builder under a readable name: a (static) adds a filled path and b
// builds the real ImageVector; the trailing int is the constructor's default mask (32 tint, 64 blend mode).
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = if (defaults and 96 == 96) {
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    } else {
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, Color(tint.toULong()), BlendMode.SrcIn, autoMirror)
    }

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: dv3) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}
