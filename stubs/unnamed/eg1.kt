// Stand-in for Compose's ImageVector.Builder under its minified name: it hands on to ImageVectorBuilder;
// a (static) adds a filled path and b builds the vector.
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

class eg1(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults)

    fun b(): fg1 = fg1(builder.b())

    companion object {
        @JvmStatic
        fun a(builder: eg1, nodes: List<PathNode>, fill: dv3) = ImageVectorBuilder.a(builder.builder, nodes, fill)
    }
}
